/*
 * List adapter for a player's episode rows, marking one selected row with the main color and the
 * avi view.
 */
package com.bramenia.tvcat.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import androidx.annotation.NonNull;

import java.util.List;

public class PlayEpisodeAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
    private int mPosition = 0;
    private int mLeastCount;
    private int mChannelType;

    public PlayEpisodeAdapter(List<Channel> data, int mChannelType) {
        super(R.layout.item_channel_eposide, data);
        this.mChannelType = mChannelType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        helper.setText(R.id.tv_episode, item.getTitle());

        // Selection is by reference: a row is marked when its Channel is the same object as the
        // one at mPosition, so that instance is marked at any index it appears.
        if (getItem(mPosition) == item) {
            helper.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.main_color));
            helper.setVisible(R.id.avi, true);
        } else {
            helper.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.white));
            helper.setGone(R.id.avi, true);
        }

        helper.setGone(R.id.tv_yu, true);
    }

    public void setItemChecked(int position) {
        // Redraws every row, since both the old and the new selected row must change.
        mPosition = position;
        notifyDataSetChanged();
    }

    public void updateLeastCount(int leastCount) {
        mLeastCount = leastCount;
    }
}
