/*
 * Full-height panel for choosing an episode; it slides in from the right with a fade. The
 * constructor takes the channel, its episode list, the current episode position and a mode flag.
 * onCreate shows the channel's remarks as a count label, sizes a paged grid from the screen
 * height, highlights the current episode and opens its page. A tap reports the position to the
 * listener and always closes the panel. updateChannel can swap in a new episode list before or
 * after the panel is built.
 */
package com.bramenia.tvcat.ui.popup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.home.video.adapter.LandEpisodeAdapter;
import com.bramenia.tvcat.ui.view.PagerGridLayoutManager;
import com.bramenia.tvcat.utils.DensityUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class LandEpisodePopup extends BasePopupView {

    private Context mContext;
    private List<Channel> mChannelEpisode = new ArrayList<>();
    private LandEpisodeAdapter mLandEpisodeAdapter;
    private ILandEpisodeListener mLandEpisodeListener;
    private Channel mChannel;
    private int mCurrentPosition ;
    /**
     * Mode flag; the value 1 hides the episode count label in onCreate.
     */
    private int mModel ;
    private RecyclerView recyclerView_episode;

    public LandEpisodePopup(@NonNull Context context, Channel channel, List<Channel> channelEpisode, int currentPosition, int model) {
        super(context);
        mContext = context;
        mChannel = channel;
        mCurrentPosition = currentPosition;
        mModel = model ;
        mChannelEpisode = channelEpisode;
    }

    // 返回自定义弹窗的布局
    @Override
    public int getInnerLayoutId() {
        return AppResources.layout.popup_land_episode;
    }

    @Override
    public int getMaxHeight(){
        // Uses the whole screen height, which onCreate then splits into rows.
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((LinearLayoutCompat)findViewById(AppResources.Id.layout_parent)).setOnClickListener(v-> dismiss());
        TextView episodeCount = findViewById(AppResources.Id.tv_episode_count);
        episodeCount.setText(mChannel.getRemarks());

        if (mModel == 1){
            // INVISIBLE keeps the label's space in the layout, unlike the GONE used for VARIETY
            // below.
            episodeCount.setVisibility(View.INVISIBLE);
        }
        recyclerView_episode = findViewById(AppResources.Id.recyclerView_episode);
        // Row height comes from dp_50 and header height from dp_75, each converted from px to dp
        // and back to px.
        int itemHeight = DensityUtil.dp2px(mContext, SizeUtils.px2dp(mContext.getResources().getDimensionPixelSize(AppResources.dimen.dp_50)));
        int headHeight = DensityUtil.dp2px(mContext, SizeUtils.px2dp(mContext.getResources().getDimensionPixelSize(AppResources.dimen.dp_75)));
        // The header height is subtracted once and the rest is split into whole rows: a 1080 px
        // screen with a 225 px header and 150 px items gives (1080 - 225) / 150 = 5 rows.
        int rowCount = (getMaxHeight() - headHeight) / itemHeight;
        // Each page holds rows times columns items. Position 12 with 5 rows and 5 columns gives 0.
        int columnCount = mChannel.getChannelType() == ChannelEnums.VARIETY.getType() ? 3 : 5;
        int index = mCurrentPosition / (rowCount * columnCount);
        PagerGridLayoutManager manager ;

        // Column counts here must stay equal to columnCount above (3 for VARIETY, 5 otherwise), or
        // the page index would not match the layout.
        if (mChannel.getChannelType() == ChannelEnums.TV.getType()){
            manager = new PagerGridLayoutManager(rowCount, 5, PagerGridLayoutManager.VERTICAL);
        } else if (mChannel.getChannelType() == ChannelEnums.VARIETY.getType()){
            // VARIETY channels remove the count label and its space, whatever the mode flag says.
            episodeCount.setVisibility(View.GONE);
            manager = new PagerGridLayoutManager(rowCount, 3, PagerGridLayoutManager.VERTICAL);
        } else  if (mChannel.getChannelType() == ChannelEnums.CARTOON.getType()){
            manager = new PagerGridLayoutManager(rowCount, 5, PagerGridLayoutManager.VERTICAL);
        } else {
            manager = new PagerGridLayoutManager(rowCount, 5, PagerGridLayoutManager.VERTICAL);
        }
        manager.setHandlingSlidingConflictsEnabled(true);

        recyclerView_episode.setLayoutManager(manager);
        mLandEpisodeAdapter = new LandEpisodeAdapter(mChannelEpisode);
        mLandEpisodeAdapter.setItemChecked(mCurrentPosition);
        recyclerView_episode.setAdapter(mLandEpisodeAdapter);
        // Opens the page that holds the current episode; for example, position 30 with 5 rows and
        // 5 columns is page 1.
        manager.scrollToPagerIndex(index);


        mLandEpisodeAdapter.setOnItemClickListener((adapter, view, position)-> {
            // The check mark moves to the tapped item first. The listener is optional, and dismiss
            // runs either way.
            mLandEpisodeAdapter.setItemChecked(position);
            if (mLandEpisodeListener != null){
                mLandEpisodeListener.onEpisode(position);

            }
            dismiss();
        });
        
    }

    public void setLandEpisodeListener(ILandEpisodeListener landEpisodeListener) {
        this.mLandEpisodeListener = landEpisodeListener;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Replaces the default animation with a translate-and-fade that enters from the right
        // edge.
        return new TranslateAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateAlphaFromRight);
    }

    public interface ILandEpisodeListener{
        void onEpisode(int position);
    }

    /**
     * Before onCreate the adapter is null, so only the field changes and onCreate binds the new
     * list later. Afterwards the adapter receives the list and redraws every item.
     */
    public void updateChannel(List<Channel> channelEpisode) {

        this.mChannelEpisode = channelEpisode;
        if (mLandEpisodeAdapter != null){
            mLandEpisodeAdapter.setNewInstance(mChannelEpisode);
            mLandEpisodeAdapter.notifyDataSetChanged();
        }

    }
}
