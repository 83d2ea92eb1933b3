/*
 * Binds each Channel to a text-only row: title, remarks as state, channel category as type and
 * update time, with no images loaded.
 */
package com.bramenia.tvcat.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import java.util.List;

public class VideoItemAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {

    public VideoItemAdapter(List<Channel> data) {
        super(R.layout.item_video_item_1, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        // All four fields are set on every bind, so recycled rows never show old text.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_state, item.getRemarks());
        helper.setText(R.id.tv_type, item.getChannelCat());
        helper.setText(R.id.tv_time, item.getUpdateTime());
    }
}
