/*
 * Adapter for the list of video sources: each row shows the source's icon and name, and the row at
 * mPosition gets a highlighted background and the main text color.
 */
package com.bramenia.tvcat.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.sources.UVideo;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SourceTabAdapter extends BaseQuickAdapter<UVideo, BaseViewHolder> {
    private int mPosition = 0;

    public SourceTabAdapter(List<UVideo> data) {
        super(R.layout.item_source_tab, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UVideo item) {
        // A missing or failed icon falls back to the app's round launcher icon.
        Glide.with(getContext())
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .centerCrop()
                .into((RoundedImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_title, item.getName());

        // Rows are matched to the selection by object identity, and both branches set background
        // and color so recycled rows lose any old highlight.
        if (getItem(mPosition) == item) {
            helper.setBackgroundResource(R.id.layout_parent, R.drawable.shape_color_1);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.main_color));
        } else {
            helper.setBackgroundResource(R.id.layout_parent, R.drawable.shape_transparent);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.title_1));
        }
    }

    public void setItemChecked(int position) {
        // Redraws all rows so the old and new selection both update.
        mPosition = position;
        notifyDataSetChanged();
    }
}
