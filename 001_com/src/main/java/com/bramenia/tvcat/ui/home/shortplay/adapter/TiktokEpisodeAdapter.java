/*
 * Feeds a vertical pager of the episodes of a single series. Series-wide values such as title,
 * cover, description, latest and total counts are copied once from the series channel in the
 * constructor. Each row plays its own episode URL. Binding registers a preload task for that URL
 * and stores it in the holder, and detaching removes the task by that stored URL. When an episode
 * finishes, the optional listener is told to advance without being told which episode ended.
 */
package com.bramenia.tvcat.ui.home.shortplay.adapter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.view.ShortPlayer;
import com.bramenia.tvcat.utils.cache.PreloadManager;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import androidx.annotation.NonNull;

import java.util.List;

public class TiktokEpisodeAdapter extends RecyclerView.Adapter<TiktokEpisodeAdapter.ViewHolder> {

    /**
     * The same builder object is reconfigured on every bind and then applied to that row's player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    private List<Channel> mVideoBeans;
    private IAutoNextListener mAutoNextListener;
    /**
     * Fields up to mVodClass are a snapshot taken in the constructor. Later changes to the series
     * Channel do not reach the rows.
     */
    private String mDescription;
    private String mImageUrl;
    private int mLatest;
    private int mTotal;
    private String mTitle;
    private String mVodClass;

    public TiktokEpisodeAdapter(Channel channelBean, List<Channel> videoBeans) {
        mVideoBeans = videoBeans;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        mDescription = channelBean.getDescription();
        mLatest = channelBean.getLatestOrder();
        mTotal = channelBean.getVideoCount();
        mVodClass = channelBean.getVodClass();
        mImageUrl = channelBean.getImageUrl();
        mTitle = channelBean.getTitle();
    }

    @Override
    public int getItemCount() {
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    public void setAutoNextListener(IAutoNextListener l) {
        mAutoNextListener = l;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tiktok3, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        Context context = viewHolder.itemView.getContext();
        Channel channelBean = mVideoBeans.get(position);

        // Preloading is keyed by this episode's own play URL, which is also kept in the holder for
        // removal on detach.
        PreloadManager.getInstance(context).addPreloadTask(channelBean.getPlayUrl(), position);
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(channelBean.getPlayUrl())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onAutoComplete(String s, Object... objects) {
                        super.onAutoComplete(s, objects);
                        if (mAutoNextListener != null) {
                            // No arguments are passed, so the listener must track which episode is
                            // current itself.
                            mAutoNextListener.onNext();
                        }
                    }

                    @Override
                    public void onStartPrepared(String s, Object... objects) {
                        super.onStartPrepared(s, objects);
                    }
                })
                .build(viewHolder.mShortPlayer);

        ViewHolder.getTitleTextView(viewHolder).setText(mTitle);
        viewHolder.mShortPlayer.getBackButton().setVisibility(View.GONE);
        Glide.with(context)
                .load(mImageUrl)
                .placeholder(R.drawable.ic_pic_255_340)
                .error(R.drawable.ic_pic_255_340)
                .into(ViewHolder.getCoverThumb(viewHolder));

        // Four subtitle variants depend on an empty description and an unfinished series. For
        // example, episode title "3", latest 12, total 20 and no description give "第3集 · 更新至12集".
        if (TextUtils.isEmpty(mDescription)) {
            if (mLatest != mTotal) {
                viewHolder.mSubTitleTextView.setText("第" + mVideoBeans.get(position).getTitle() + "集 · 更新至" + mLatest + "集");
            } else {
                viewHolder.mSubTitleTextView.setText("第" + mVideoBeans.get(position).getTitle() + "集 · 全" + mTotal + "集");
            }
        } else {
            if (mLatest != mTotal) {
                viewHolder.mSubTitleTextView.setText("第" + mVideoBeans.get(position).getTitle() + "集 " + "· 更新至" + mLatest + "集 | " + mDescription);
            } else {
                viewHolder.mSubTitleTextView.setText("第" + mVideoBeans.get(position).getTitle() + "集 " + "· 全" + mTotal + "集 | " + mDescription);
            }
        }
        // Every row shows the same fixed, centred label in the episode view instead of a count.
        ViewHolder.getEpisodeTextView(viewHolder).setText("选集");
        ViewHolder.getEpisodeTextView(viewHolder).setGravity(Gravity.CENTER);
        // The tag comes from the episode's own vodClass, not the series snapshot in mVodClass, and
        // commas become "/".
        if (TextUtils.isEmpty(channelBean.getVodClass())) {
            ViewHolder.getTagTextView(viewHolder).setVisibility(View.GONE);
        } else {
            ViewHolder.getTagTextView(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getTagTextView(viewHolder).setText(channelBean.getVodClass().replaceAll(",", "/"));
        }
        // Hidden on every bind, because episode rows do not offer favouriting.
        viewHolder.mFaviorImageView.setVisibility(View.GONE);
        viewHolder.mPosition = position;
        // Keeping the URL in the holder lets the detach callback remove the preload task without
        // indexing mVideoBeans, even after setVideoBeans swapped the list.
        viewHolder.mPlayUrl = channelBean.getPlayUrl();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(holder.mPlayUrl);
    }

    /**
     * Replaces the list and rebinds every row. The series snapshot from the constructor is kept.
     */
    public void setVideoBeans(List<Channel> videoBeans) {
        mVideoBeans = videoBeans;
        notifyDataSetChanged();
    }


    public interface IAutoNextListener {
        void onNext();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTextView;
        public ShortPlayer mShortPlayer;
        private RoundedImageView mCoverThumb;
        public TextView mSubTitleTextView;
        private TextView mEpisodeTextView;
        private TextView mTagTextView;
        public LinearLayout mLayoutTitle;
        public ConstraintLayout mLayoutEpisode;

        public ImageView mFaviorImageView;
        public int mPosition;
        /**
         * URL of the episode last bound to this holder, used to remove its preload task on detach.
         */
        public String mPlayUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mShortPlayer = itemView.findViewById(R.id.shortplayer);
            mCoverThumb = itemView.findViewById(R.id.iv_thumb);
            mSubTitleTextView = itemView.findViewById(R.id.tv_subtitle);
            mTagTextView = itemView.findViewById(R.id.tv_tag);
            mEpisodeTextView = itemView.findViewById(R.id.tv_episode);
            mLayoutTitle = itemView.findViewById(R.id.layout_title);
            mLayoutEpisode = itemView.findViewById(R.id.layout_episode);
            mFaviorImageView = itemView.findViewById(R.id.iv_favior);
            itemView.setTag(this);
        }

        public static RoundedImageView getCoverThumb(ViewHolder holder) {
            return holder.mCoverThumb;
        }

        public static TextView getEpisodeTextView(ViewHolder holder) {
            return holder.mEpisodeTextView;
        }

        public static TextView getTagTextView(ViewHolder holder) {
            return holder.mTagTextView;
        }

        public static TextView getTitleTextView(ViewHolder holder) {
            return holder.mTitleTextView;
        }
    }

}
