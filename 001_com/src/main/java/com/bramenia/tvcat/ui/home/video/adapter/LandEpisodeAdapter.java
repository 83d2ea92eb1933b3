/*
 * Shows episode titles in a list and highlights the one at mPosition with the main color and an
 * indicator, while other rows are white with no indicator.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import androidx.annotation.NonNull;

import java.util.List;

public class LandEpisodeAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
    /**
     * The index of the highlighted episode; it starts at 0 and must stay a valid index while the
     * list has items.
     */
    private int mPosition = 0;

    public LandEpisodeAdapter(List<Channel> data) {

        super(R.layout.item_land_channel_eposide, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        helper.setText(R.id.tv_episode, "" + item.getTitle());
        // The check uses object identity, so only the item at mPosition is highlighted even if
        // another item is equal to it.
        if (getItem(mPosition) == item) {
            helper.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.main_color));
            helper.setVisible(R.id.avi,true);
            helper.setGone(R.id.tv_param,true);
        } else {
            helper.setGone(R.id.avi,true);
            // tv_param is hidden in both branches, and tv_yu is hidden below for every row.
            helper.setGone(R.id.tv_param,true);
            helper.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.white));
        }
        helper.setGone(R.id.tv_yu,true);
    }

    public void setItemChecked(int position) {
        // A full rebind is needed to clear the old highlight and draw the new one.
        mPosition = position;
        notifyDataSetChanged();
    }
}
