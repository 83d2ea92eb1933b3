package com.bramenia.tvcat.ui.home.video.adapter;

import adapter.BaseAdapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import imaging.GlideOptions;

import annotation.NonNull;
import annotation.Nullable;

import java.util.List;

/**
 * Grid with a fixed-size portrait poster and a remark line under the title.
 */
public class GridView3VideoAdapter extends BaseAdapter<Channel, BaseViewHolder> {
    public GridView3VideoAdapter(@Nullable List<Channel> data) {
        super(R.layout.item_sp_gridview3, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Channel item) {
        // Both width and height are forced on every bind, so the poster is always 85 by 110 dp,
        // whatever the layout says.
        int w = getContext().getResources().getDimensionPixelSize(R.dimen.dp_85);
        int h= getContext().getResources().getDimensionPixelSize(R.dimen.dp_110);
        RoundedImageView roundedImageView = baseViewHolder.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        roundedImageView.setLayoutParams(layoutParams);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.F(getContext()).i(item.getImageUrl()).s(GlideOptions.DISK_CACHE))
                .o1(R.drawable.ic_pic_255_340)).y(R.drawable.ic_pic_255_340)).l())
                .k2((RoundedImageView) baseViewHolder.getView(R.id.iv_poster));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_remark, item.getRemarks());
    }
}
