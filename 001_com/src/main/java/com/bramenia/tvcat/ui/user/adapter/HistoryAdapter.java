/*
 * Binds watch-history Channel items into rows showing a Glide-loaded poster, the title, an episode
 * label chosen by channel type, and the saved playback position as a clock time. updateEditState
 * turns edit mode on or off. In edit mode each row shows a check image, pressed or normal
 * according to that Channel's checked flag. setCheckedAllData and setCheckedSingleData change
 * those flags on the adapter's own list and then rebind every row.
 */
package com.bramenia.tvcat.ui.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.TimeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class HistoryAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {

    /**
     * Formats positions as HH:mm:ss in GMT+0, so a millisecond count reads as elapsed time with no
     * local offset; for example, 3725000 ms shows 01:02:05. The hour field wraps after 24.
     */
    private SimpleDateFormat sd;
    private boolean isEdit = false;

    public HistoryAdapter(List<Channel> list) {
        super(R.layout.item_history, list);
        sd = new SimpleDateFormat("HH:mm:ss");
        sd.setTimeZone(TimeZone.getTimeZone("GMT+0"));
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
        // TV and cartoon types put the same prefix and suffix around the episode intro, and
        // variety uses the prefix only. Any other type clears the text so that a recycled row
        // keeps no old label.
        if (channel.getChannelType() == ChannelEnums.TV.getType()) {
            baseViewHolder.setText(R.id.tv_episode, "观看至第" + channel.getHistoryEpisodeIntro() + "集");
        } else if (channel.getChannelType() == ChannelEnums.CARTOON.getType()) {
            baseViewHolder.setText(R.id.tv_episode, "观看至第" + channel.getHistoryEpisodeIntro() + "集");
        } else if (channel.getChannelType() == ChannelEnums.VARIETY.getType()) {
            baseViewHolder.setText(R.id.tv_episode, "观看至" + channel.getHistoryEpisodeIntro());
        } else {
            baseViewHolder.setText(R.id.tv_episode, "");
        }
        baseViewHolder.setText(R.id.tv_time, "已观看至：" + TimeUtils.millis2String(channel.getHistoryPosition(), sd));
        // Every row is rebound on notifyDataSetChanged, so changing isEdit flips all checkboxes
        // between visible and gone. The check image is still set from the flag either way.
        if (isEdit) {
            baseViewHolder.setVisible(R.id.checkBox, true);
        } else {
            baseViewHolder.setGone(R.id.checkBox, true);
        }
        if (channel.isChecked()) {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.ic_check_pressed);
        } else {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.ic_check_normal);
        }
    }

    public void setCheckedAllData(boolean checkedState) {
        for (Channel data : getData()) {
            data.setChecked(checkedState);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips one item's checked flag. position must be a valid index into getData(), and the whole
     * list is redrawn, not just that row.
     */
    public void setCheckedSingleData(int position) {
        getData().get(position).setChecked(!getData().get(position).isChecked());
        notifyDataSetChanged();
    }

    public void updateEditState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
