/*
 * Same selection display as the player episode list, for the popup episode layout: the Channel at
 * mPosition is drawn in the main color with avi shown, others in white.
 */
package com.bramenia.tvcat.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import androidx.annotation.NonNull;

import java.util.List;

public class PopupEpisodeAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
    private int mPosition = 0;

    public PopupEpisodeAdapter(List<Channel> data) {
        super(R.layout.item_popup_channel_eposide, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        helper.setText(R.id.tv_episode, item.getTitle());

        if (getItem(mPosition) == item) {
            helper.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.main_color));
            helper.setVisible(R.id.avi, true);
        } else {
            helper.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.white));
            // Both branches set color and visibility because recycled rows may still carry the
            // selected style.
            helper.setGone(R.id.avi, true);
        }

        helper.setGone(R.id.tv_yu, true);
    }

    public void setItemChecked(int position) {
        // A full refresh is used so the previously selected row is redrawn too.
        mPosition = position;
        notifyDataSetChanged();
    }

}
