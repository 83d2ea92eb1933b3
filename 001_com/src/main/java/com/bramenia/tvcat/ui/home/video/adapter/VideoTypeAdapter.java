/*
 * Lists video sources as a square icon with a name and highlights one checked row. mPosition holds
 * the checked index. convert compares the item at that index with the bound item by reference, and
 * colors and bolds the match. setItemChecked changes the index and redraws every row.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.sources.UVideo;
import com.bramenia.tvcat.AppResources;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class VideoTypeAdapter extends BaseQuickAdapter<UVideo, BaseViewHolder> {
    /**
     * Index of the checked row, starting at the first. convert reads it through getItem on every
     * bind, so it should stay a valid index into the list.
     */
    private int mPosition = 0;

    public VideoTypeAdapter(List<UVideo> data) {
        super(AppResources.layout.item_source_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UVideo item) {
        // Width and height both come from the dp_60 dimension, making the icon square whatever
        // size the layout declares.
        int width  = getContext().getResources().getDimensionPixelSize(AppResources.dimen.dp_60);
        RoundedImageView imageView = helper.getView(AppResources.Id.iv_poster);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        imageView.setLayoutParams(layoutParams);
        Glide.with(getContext())
                .load(item.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(AppResources.mipmap.ic_launcher_round)
                .error(AppResources.mipmap.ic_launcher_round)
                .into((RoundedImageView) helper.getView(AppResources.Id.iv_poster));
        helper.setText(AppResources.Id.tv_title, item.getName());
        // Reference comparison: an equal but distinct object never matches, while the same object
        // placed at two positions would be highlighted at both.
        if (getItem(mPosition) == item) {
            helper.setTextColor(AppResources.Id.tv_title, ContextCompat.getColor(getContext(), AppResources.color.main_color));
            ((TextView) helper.getView(AppResources.Id.tv_title)).setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Both branches set the color and typeface, so a recycled row never keeps the bold
            // highlight.
            helper.setTextColor(AppResources.Id.tv_title, ContextCompat.getColor(getContext(), AppResources.color.title_1));
            ((TextView) helper.getView(AppResources.Id.tv_title)).setTypeface(Typeface.DEFAULT);
        }


    }

    /**
     * Redraws all rows, because the previously checked row is not tracked separately.
     */
    public void setItemChecked(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
