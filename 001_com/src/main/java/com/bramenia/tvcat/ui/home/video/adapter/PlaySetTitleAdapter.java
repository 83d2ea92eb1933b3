/*
 * Shows a list of strings with one chosen entry, the one at mPosition, drawn in the main color and
 * the rest in white.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.tvcat.R;

import java.util.List;

public class PlaySetTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int mPosition = 0;

    public PlaySetTitleAdapter(List<String> data) {

        super(R.layout.item_play_set, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_set, item);
        // The check uses equals(), so equal strings are all highlighted; for example, with
        // ["1080P","720P","1080P"] and mPosition 0, rows 0 and 2 are both colored.
        if (getItem(mPosition).equals(item)) {
            helper.setTextColor(R.id.tv_set, ContextCompat.getColor(getContext(), R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_set, ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public void setItemChecked(int position) {
        // The index must be valid for getItem, and notifyDataSetChanged recolors every row.
        mPosition = position;
        notifyDataSetChanged();
    }
}
