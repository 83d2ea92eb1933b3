/*
 * Shows Channel items as grid cells with a fixed dp_85 by dp_110 poster. The poster is loaded
 * center-cropped with the portrait placeholder, and the cell also shows a title and a remark.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class GridView3VideoAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
    public GridView3VideoAdapter(@Nullable List<Channel> data) {
        super(R.layout.item_sp_gridview3, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Channel item) {
        int w = getContext().getResources().getDimensionPixelSize(R.dimen.dp_85);
        int h= getContext().getResources().getDimensionPixelSize(R.dimen.dp_110);
        RoundedImageView roundedImageView = baseViewHolder.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
        // Both width and height are forced here, whereas the other grid adapters set only the
        // height.
        layoutParams.width = w;
        layoutParams.height = h;
        roundedImageView.setLayoutParams(layoutParams);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(item.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.ic_pic_255_340)).error(R.drawable.ic_pic_255_340)).centerCrop())
                .into((RoundedImageView) baseViewHolder.getView(R.id.iv_poster));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // The remark goes in its own tv_remark view, and this layout has no focus line.
        baseViewHolder.setText(R.id.tv_remark, item.getRemarks());
    }
}
