/*
 * Feeds a vertical pager of short plays in which each row carries its own player, cover, text and
 * favourite icon. Binding takes the first source group of a channel as its episode list, stores it
 * on the channel and registers a preload task for the first episode's URL. Detaching removes that
 * task again, using the position saved in the holder. When a video finishes, the optional listener
 * receives the channel that was playing. Channels with no usable streams only get their title and
 * cover.
 */
package com.bramenia.tvcat.ui.home.shortplay.adapter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import android.content.Context;
import android.text.TextUtils;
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
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.view.ShortPlayer;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.cache.PreloadManager;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import androidx.annotation.NonNull;

import java.util.List;

public class Tiktok3Adapter extends RecyclerView.Adapter<Tiktok3Adapter.ViewHolder> {

    /**
     * A single builder object is reconfigured on every bind and then applied to that row's player
     * with build.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * May be null, which gives zero items. setVideoData replaces it, and onViewDetachedFromWindow
     * looks rows up in it by their saved position.
     */
    private List<Channel> mVideoBeans;
    private IAutoNextListener mAutoNextListener;

    public Tiktok3Adapter(List<Channel> videoBeans) {
        mVideoBeans = videoBeans;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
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
        List<ChannelStreamTitle> streams = channelBean.getSources();
        // An item with no source or no streams returns here. Its holder shows only the title and
        // cover, mPosition is cleared, and no preload task is added.
        if (streams == null || streams.size() == 0) {
            bindWithoutStreams(viewHolder, channelBean);
            return;
        }
        // Only the first source group is used. Its streams become the channel's episode list.
        List<Channel> urlBeans = streams.get(0).getStreams();
        if (urlBeans == null || urlBeans.size() == 0) {
            bindWithoutStreams(viewHolder, channelBean);
            return;
        }
        // Storing the episodes on the channel lets onViewDetachedFromWindow read the same first
        // play URL when it removes the preload task.
        channelBean.setEpisode(urlBeans);
        // The task is keyed by URL and tagged with the adapter position. The detach callback
        // removes it by that same URL.
        PreloadManager.getInstance(context).addPreloadTask(channelBean.getEpisode().get(0).getPlayUrl(), position);
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(false)
                .setPlayPosition(position)
                // remember the player's current position
                .setGSYVideoProgressListener((l, l1, l2, l3) -> viewHolder.mPlayPosition = l2)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onAutoComplete(String s, Object... objects) {
                        super.onAutoComplete(s, objects);
                        if (mAutoNextListener != null) {
                            mAutoNextListener.onNext(channelBean);
                        }
                    }

                    @Override
                    public void onStartPrepared(String s, Object... objects) {
                        super.onStartPrepared(s, objects);
                    }
                })
                .build(viewHolder.mShortPlayer);

        ViewHolder.getTitleTextView(viewHolder).setText(channelBean.getTitle());
        viewHolder.mShortPlayer.getBackButton().setVisibility(View.GONE);
        Glide.with(context)
                .load(channelBean.getImageUrl())
                .placeholder(R.drawable.ic_pic_255_340)
                .error(R.drawable.ic_pic_255_340)
                .into(ViewHolder.getCoverThumb(viewHolder));

        if (TextUtils.isEmpty(channelBean.getDescription())) {
            // The label uses the first episode's title only. With a description, " | " and the
            // description are appended.
            ViewHolder.getSubTitleTextView(viewHolder).setText("第" + channelBean.getEpisode().get(0).getTitle() + "集");
        } else {
            ViewHolder.getSubTitleTextView(viewHolder).setText(
                    "第" + channelBean.getEpisode().get(0).getTitle() + "集 | " + channelBean.getDescription());
        }

        // For example, latest 20 and count 20 gives the full-series label "全20集", while latest 12
        // and count 20 gives "更新至12集".
        if (channelBean.getLatestOrder() == channelBean.getVideoCount()) {
            ViewHolder.getEpisodeTextView(viewHolder).setText("观看完整短剧 · 全" + channelBean.getVideoCount() + "集");
        } else {
            ViewHolder.getEpisodeTextView(viewHolder).setText("观看完整短剧 · 更新至" + channelBean.getLatestOrder() + "集");
        }
        if (TextUtils.isEmpty(channelBean.getVodClass())) {
            ViewHolder.getTagTextView(viewHolder).setVisibility(View.GONE);
        } else {
            ViewHolder.getTagTextView(viewHolder).setVisibility(View.VISIBLE);
            // The replacement is a regex, but "," matches only a literal comma. For example,
            // "drama,love" is shown as "drama/love".
            ViewHolder.getTagTextView(viewHolder).setText(channelBean.getVodClass().replaceAll(",", "/"));
        }
        // The favourite flag is recomputed on every bind from CommonConfig and written back onto
        // the channel, so the channel's flag matches the stored favourites.
        if (CommonConfig.getFaviorSPChannel(channelBean) != null) {
            channelBean.setFavior(true);
            viewHolder.mFaviorImageView.setImageResource(R.drawable.ic_faver_sp);
        } else {
            channelBean.setFavior(false);
            viewHolder.mFaviorImageView.setImageResource(R.drawable.ic_faver_white_un);
        }
        // Set last, after the preload task exists. A detached holder with a non-negative position
        // is then known to have one to remove.
        viewHolder.mPosition = position;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A holder bound to an item without streams has mPosition -1 and no preload task.
        // Otherwise mPosition must still index mVideoBeans.
        if (holder.mPosition < 0) {
            return;
        }
        Channel channelBean = mVideoBeans.get(holder.mPosition);
        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(channelBean.getEpisode().get(0).getPlayUrl());
    }

    /**
     * Recycled holders may still show text from an earlier item, so the subtitle, episode and tag
     * views are cleared explicitly. The favourite icon and the player are left as they were.
     */
    private void bindWithoutStreams(ViewHolder viewHolder, Channel channelBean) {
        viewHolder.mPosition = -1;
        ViewHolder.getTitleTextView(viewHolder).setText(channelBean.getTitle());
        ViewHolder.getSubTitleTextView(viewHolder).setText("");
        ViewHolder.getEpisodeTextView(viewHolder).setText("");
        ViewHolder.getTagTextView(viewHolder).setVisibility(View.GONE);
        Glide.with(viewHolder.itemView.getContext())
                .load(channelBean.getImageUrl())
                .placeholder(R.drawable.ic_pic_255_340)
                .error(R.drawable.ic_pic_255_340)
                .into(ViewHolder.getCoverThumb(viewHolder));
    }

    public void setVideoData(List<Channel> videoBeans) {
        // refresh the item that was last before the list was replaced
        int currentPosition = mVideoBeans.size() - 1;
        mVideoBeans = videoBeans;
        notifyItemChanged(currentPosition);
    }

    public interface IAutoNextListener {
        void onNext(Channel channelBean);
    }

    /**
     * Caches the row's child views. It also sets itself as the itemView tag, so code holding only
     * the view can reach the holder through getTag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTextView;
        public ShortPlayer mShortPlayer;
        private RoundedImageView mCoverThumb;
        private TextView mSubTitleTextView;
        private TextView mEpisodeTextView;
        private TextView mTagTextView;
        public LinearLayout mLayoutTitle;
        public ConstraintLayout mLayoutEpisode;

        public ImageView mFaviorImageView;
        /**
         * Adapter position of the current binding, or -1 after bindWithoutStreams. It is read when
         * the holder detaches.
         */
        public int mPosition;
        /**
         * Updated continuously by the progress listener set in onBindViewHolder.
         */
        public long mPlayPosition;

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

        public static TextView getSubTitleTextView(ViewHolder holder) {
            return holder.mSubTitleTextView;
        }

        public static TextView getTagTextView(ViewHolder holder) {
            return holder.mTagTextView;
        }

        public static TextView getTitleTextView(ViewHolder holder) {
            return holder.mTitleTextView;
        }
    }
}
