/*
 * Shows Channel items as grid cells. Each cell has a poster with a fixed height of dp_100, which
 * is loaded center-cropped with a placeholder and error image, plus a title, a hidden focus line
 * and a remark line.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.TextUtils;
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

public class GridView1VideoAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
    public GridView1VideoAdapter(@Nullable List<Channel> data) {
        super(R.layout.item_comic_gridview1, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Channel item) {
        // The height is applied on every bind, so each reused holder gets the same poster height.
        int h = getContext().getResources().getDimensionPixelSize(R.dimen.dp_100);
        RoundedImageView roundedImageView = baseViewHolder.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
        layoutParams.height = h;
        roundedImageView.setLayoutParams(layoutParams);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(item.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.ic_pic_480_270)).error(R.drawable.ic_pic_480_270)).centerCrop())
                .into((RoundedImageView) baseViewHolder.getView(R.id.iv_poster));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // TextUtils.isEmpty also covers null, so a missing or empty focus falls back to the title.
        baseViewHolder.setText(R.id.tv_focus, TextUtils.isEmpty(item.getFocus()) ? item.getTitle() : item.getFocus());
        // setVisible(false) makes the focus line invisible while it still keeps its space in the
        // layout.
        baseViewHolder.setVisible(R.id.tv_focus, false);
        baseViewHolder.setText(R.id.tv_episode, item.getRemarks());
    }
}
