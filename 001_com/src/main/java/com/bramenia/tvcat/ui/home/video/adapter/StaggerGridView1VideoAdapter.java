/*
 * Binds channel entries into grid cells showing a poster, a small poster, title, score and class
 * list. The cell at layout position 0 gets its poster height from the dp_160 dimension and every
 * other cell from dp_180. Both image views load the same image URL, each with its own placeholder
 * and error drawable. updateData swaps in a new list and then asks for a refresh of that list's
 * last position.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StaggerGridView1VideoAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
    public StaggerGridView1VideoAdapter(@Nullable List<Channel> data) {
        super(AppResources.layout.item_video_stagger_gridview1, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        RoundedImageView imageView;
        ViewGroup.LayoutParams layoutParams;
        // the first item is shorter than the others to stagger the grid
        if (helper.getLayoutPosition() == 0){
            // Height is assigned in both branches because holders are recycled; a holder that once
            // showed position 0 would otherwise keep the shorter height at a later position.
            imageView = helper.getView(AppResources.Id.iv_poster);
            layoutParams = imageView.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelSize(AppResources.dimen.dp_160);
            imageView.setLayoutParams(layoutParams);
        }
        else {
            imageView = helper.getView(AppResources.Id.iv_poster);
            layoutParams = imageView.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelSize(AppResources.dimen.dp_180);
            imageView.setLayoutParams(layoutParams);

        }
        // Full disk caching is used for both requests, and centerCrop fills each view while
        // keeping the image's aspect ratio.
        Glide.with(getContext())
                .load(item.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(AppResources.drawable.ic_pic_255_340)
                .error(AppResources.drawable.ic_pic_255_340)
                .centerCrop()
                .into((RoundedImageView) helper.getView(AppResources.Id.iv_poster));
        Glide.with(getContext())
                .load(item.getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(AppResources.drawable.ic_pic_480_270)
                .placeholder(AppResources.drawable.ic_pic_480_270)
                .into((RoundedImageView) helper.getView(AppResources.Id.iv_small_poster));
        // Title, score and types are written on every bind, so recycled cells never show the
        // previous channel's text.
        helper.setText(AppResources.Id.tv_title, item.getTitle());
        helper.setText(AppResources.Id.tv_score, String.valueOf(item.getScore()));
        // Commas in the class list are shown as slashes, e.g. "Action,Drama" becomes
        // "Action/Drama"; tv_types is cleared when the list is empty.
        if (!TextUtils.isEmpty(item.getVodClass()))
            helper.setText(AppResources.Id.tv_types, item.getVodClass().replaceAll(",", "/"));
        else
            helper.setText(AppResources.Id.tv_types, "");

    }

    /**
     * data must not be null, since its size picks the position to refresh; for a list of three
     * channels, position 2 is refreshed after setNewInstance.
     */
    public void updateData(List<Channel> data){
        setNewInstance(data);
        notifyItemChanged(data.size()-1);
    }

}
