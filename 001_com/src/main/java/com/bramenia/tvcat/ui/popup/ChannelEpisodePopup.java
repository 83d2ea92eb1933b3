/*
 * Bottom sheet that shows a channel's episodes as a paged vertical grid, marks the episode at the
 * given start position, and reports a tapped episode to a listener. The constructor only stores
 * the activity, episode list, channel type and start position. onCreate later sizes the grid from
 * the 55% height cap, builds the layout manager, binds the adapter and jumps to the page that
 * holds the start position. A tap is delivered only if setSelectedEpisodeListener was called
 * before it.
 */
package com.bramenia.tvcat.ui.popup;

import com.blankj.utilcode.util.SizeUtils;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.home.adapter.PopupEpisodeAdapter;
import com.bramenia.tvcat.ui.view.PagerGridLayoutManager;
import com.bramenia.tvcat.utils.DensityUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;

public class ChannelEpisodePopup extends BottomPopupView {

    private Activity mContext;
    /**
     * Held by reference, not copied; the empty initializer is replaced by the constructor
     * argument.
     */
    private List<Channel> mChannelEpisode = new ArrayList<>();
    private PopupEpisodeAdapter mPopupEpisodeAdapter;
    private int mChannelType;
    private ISelectedEpisodeListener mSelectedEpisodeListener;

    private int mPosition;

    public ChannelEpisodePopup(@NonNull Activity context, List<Channel> channelEpisode, int channelType, int position) {
        super(context);
        mContext = context;
        mChannelEpisode = channelEpisode;
        mChannelType = channelType;
        mPosition = position;
    }

    @Override
    public int getImplLayoutId() {
        return AppResources.layout.popup_channel_episode;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 55% of screen height. onCreate reads this value again to work out how
        // many rows fit, so changing the ratio also changes the row count.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.55);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ImageView) findViewById(AppResources.Id.iv_close)).setOnClickListener(v-> dismiss());
        RecyclerView recyclerView = findViewById(AppResources.Id.recyclerView_episode);
        PagerGridLayoutManager.setDebug(true);

        // Converts the dp_55 dimension from pixels to dp and back to pixels to get the height of
        // one grid row.
        int itemHeight = DensityUtil.dp2px(mContext, SizeUtils.px2dp(mContext.getResources().getDimensionPixelSize(AppResources.dimen.dp_55)));
        // One item height is subtracted before dividing, so one row's worth of space is left
        // unused: a 1100 px cap with 165 px items gives (1100 - 165) / 165 = 5 rows.
        int rowCount = (getMaxHeight() - itemHeight) / itemHeight;
        // Each page holds rows times columns items. Position 23 with 5 rows and 5 columns gives 0.
        int columnCount = mChannelType == ChannelEnums.VARIETY.getType() ? 2 : 5;
        int index = mPosition / (rowCount * columnCount);
        PagerGridLayoutManager manager;
        // The column counts here must match columnCount above (2 for VARIETY, 5 otherwise), or the
        // page index computed from the position would point at the wrong page.
        if (mChannelType == ChannelEnums.TV.getType()){
            manager = new PagerGridLayoutManager(rowCount, 5, PagerGridLayoutManager.VERTICAL);
        } else if (mChannelType == ChannelEnums.VARIETY.getType()){
            manager = new PagerGridLayoutManager(rowCount, 2, PagerGridLayoutManager.VERTICAL);
        } else  if (mChannelType == ChannelEnums.CARTOON.getType()){
            manager = new PagerGridLayoutManager(rowCount, 5, PagerGridLayoutManager.VERTICAL);
        } else {
            manager = new PagerGridLayoutManager(rowCount, 5, PagerGridLayoutManager.VERTICAL);
        }
        manager.setHandlingSlidingConflictsEnabled(true);

        recyclerView.setLayoutManager(manager);
        mPopupEpisodeAdapter = new PopupEpisodeAdapter(mChannelEpisode);
        mPopupEpisodeAdapter.setItemChecked(mPosition);
        recyclerView.setAdapter(mPopupEpisodeAdapter);
        // Jumps to the page computed above; for example, position 30 with 5 rows and 5 columns
        // opens page 1.
        manager.scrollToPagerIndex(index);


        // A tap always moves the check mark to the tapped item. The listener gets the position and
        // the sheet closes only when a listener is set; otherwise the sheet stays open showing the
        // new check.
        mPopupEpisodeAdapter.setOnItemClickListener((adapter, view, position)-> {
            mPopupEpisodeAdapter.setItemChecked(position);
            if (mSelectedEpisodeListener != null){
                mSelectedEpisodeListener.onEpisode(position);
                dismiss();
            }
        });
        
    }

    public void setSelectedEpisodeListener(ISelectedEpisodeListener selectedEpisodeListener) {
        this.mSelectedEpisodeListener = selectedEpisodeListener;
    }

    /**
     * Callback for the tapped episode's position, an index into the list given to the constructor.
     */
    public interface ISelectedEpisodeListener{
        void onEpisode(int position);
    }
}
