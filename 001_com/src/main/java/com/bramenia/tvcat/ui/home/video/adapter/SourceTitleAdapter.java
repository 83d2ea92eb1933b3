/*
 * Shows stream source titles and colors the one at mPosition in the main color and the others in
 * white.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.R;

import java.util.List;

public class SourceTitleAdapter extends BaseQuickAdapter<ChannelStreamTitle, BaseViewHolder> {
    /**
     * The selected index starts at 0, so the first source is highlighted until setItemChecked is
     * called.
     */
    private int mPosition = 0;

    public SourceTitleAdapter(List<ChannelStreamTitle> data) {

        super(R.layout.item_vip_url, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChannelStreamTitle item) {
        helper.setText(R.id.tv_vip, item.getTitle());
        // The check uses object identity, so two sources with the same title are still told apart.
        if (getItem(mPosition) == item) {
            helper.setTextColor(R.id.tv_vip, ContextCompat.getColor(getContext(), R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_vip, ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public void setItemChecked(int position) {
        // Rebinding all rows clears the previous highlight; the position must be in range for
        // getItem.
        mPosition = position;
        notifyDataSetChanged();
    }
}
