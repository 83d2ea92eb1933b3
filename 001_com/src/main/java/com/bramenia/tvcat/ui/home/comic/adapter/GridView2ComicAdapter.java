/*
 * Binds a comic entry into a grid cell: a poster with a fixed 160dp height, its title, and a focus
 * label that is always hidden. The width is left to the item layout, and the placeholder drawable
 * differs from the 100dp grid's.
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class GridView2ComicAdapter extends BaseQuickAdapter<ComicInfo, BaseViewHolder> {
    public GridView2ComicAdapter(@Nullable List<ComicInfo> data) {
        super(R.layout.item_comic_gridview2, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ComicInfo item) {
        // The fixed height is reapplied on each bind, so recycled cells keep a uniform 160dp
        // poster.
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dp_160);
        RoundedImageView iv_poster = helper.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = iv_poster.getLayoutParams();
        layoutParams.height = size;
        iv_poster.setLayoutParams(layoutParams);

        // centerCrop fills the poster area and crops the overflow. DiskCacheStrategy.ALL keeps
        // both the source image and the transformed image on disk.
        Glide.with(getContext())
                .load(item.getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_pic_255_340)
                .error(R.drawable.ic_pic_255_340)
                .into((RoundedImageView) helper.getView(R.id.iv_poster));
        helper.setText(R.id.tv_title, item.getTitle());
        // The focus label is always hidden for this grid.
        helper.setVisible(R.id.tv_focus, false);
    }
}
