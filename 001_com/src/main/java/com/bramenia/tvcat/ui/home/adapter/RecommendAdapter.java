/*
 * Adapter for recommended channels: each row gets a poster loaded by Glide at a fixed height, a
 * title, the focus text as subtitle and, except for movies, the remarks text.
 */
package com.bramenia.tvcat.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {

    private int mType;

    public RecommendAdapter(List<Channel> data, int mType) {
        super(R.layout.item_channel_recommend, data);
        this.mType = mType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        // The height is reset on every bind, so every poster takes the dp_180 height whatever the
        // layout declares.
        int posterHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_180);

        RoundedImageView iv_poster = helper.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = iv_poster.getLayoutParams();
        layoutParams.height = posterHeight;
        iv_poster.setLayoutParams(layoutParams);

        // Glide uses the same fallback drawable while loading and on failure, and caches on disk.
        Glide.with(getContext())
                .load(item.getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_pic_255_340)
                .error(R.drawable.ic_pic_255_340)
                .into((RoundedImageView) helper.getView(R.id.iv_poster));

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_subtitle, item.getFocus());

        // Movies show no episode text; the empty string is set rather than skipped so a recycled
        // row doesn't keep another channel's remarks.
        if (item.getChannelType() != ChannelEnums.MOVIE.getType()) {
            helper.setText(R.id.tv_episode, item.getRemarks());
        } else {
            helper.setText(R.id.tv_episode, "");
        }
    }

    public void updateChannelType(int channelType) {
        mType = channelType;
        notifyDataSetChanged();
    }
}
