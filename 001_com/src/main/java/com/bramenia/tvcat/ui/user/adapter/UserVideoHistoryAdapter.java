/*
 * Binds Channel items into compact history cards showing the poster, the title, a read-only
 * progress bar of how far playback got, and an episode label that depends on the channel type.
 */
package com.bramenia.tvcat.ui.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;

import java.util.List;

public class UserVideoHistoryAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {

    public UserVideoHistoryAdapter(List<Channel> list) {
        super(R.layout.item_user_video_history, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Channel channel) {
        Glide.with(getContext())
                .load(channel.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.ic_pic_480_270)
                .error(R.drawable.ic_pic_480_270)
                .into((RoundedImageView) baseViewHolder.getView(R.id.iv_poster));
        baseViewHolder.setText(R.id.tv_title, channel.getTitle());
        // The bar is disabled, so it only displays progress and cannot be dragged by the user.
        SeekBar playProgress = baseViewHolder.getView(R.id.play_progress);
        playProgress.setEnabled(false);
        // the small offset keeps a zero duration from dividing by zero
        int progress = (int) (channel.getHistoryPosition() * 100L / (channel.getHistoryDuration() + 0.001));
        playProgress.setProgress(progress);
        // TV and cartoon put the same prefix and suffix around the episode intro, and variety
        // shows the intro unchanged. Other types get empty text so recycled cards do not keep
        // stale labels.
        if (channel.getChannelType() == ChannelEnums.TV.getType()) {
            baseViewHolder.setText(R.id.tv_episode, "观看至第" + channel.getHistoryEpisodeIntro() + "集");
        } else if (channel.getChannelType() == ChannelEnums.CARTOON.getType()) {
            baseViewHolder.setText(R.id.tv_episode, "观看至第" + channel.getHistoryEpisodeIntro() + "集");
        } else if (channel.getChannelType() == ChannelEnums.VARIETY.getType()) {
            baseViewHolder.setText(R.id.tv_episode, channel.getHistoryEpisodeIntro());
        } else {
            baseViewHolder.setText(R.id.tv_episode, "");
        }
    }
}
