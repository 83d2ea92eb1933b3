package com.bramenia.tvcat.ui.home.video.adapter;

import D3.r_2;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;

import g3.j_2;

import h.O_2;
import h.Q_2;

import java.util.List;

/**
 * Channel cards for the two-column staggered grid, each with a large and a small poster.
 */
public class StaggerGridView1VideoAdapter extends r_2<Channel, BaseViewHolder> {
    public StaggerGridView1VideoAdapter(@Q_2 List<Channel> data) {
        super(AppResources.layout.item_video_stagger_gridview1, data);
    }

    @Override
    public void convert(@O_2 BaseViewHolder helper, Channel item) {
        RoundedImageView imageView;
        ViewGroup.LayoutParams layoutParams;
        // the first item is shorter than the others to stagger the grid
        if (helper.getLayoutPosition() == 0){
            imageView = helper.getView(AppResources.Id.iv_poster);
            layoutParams = imageView.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelSize(AppResources.dimen.dp_160);
            imageView.setLayoutParams(layoutParams);
        }
        else {
            // Height is set on every bind because holders are recycled, and a reused holder would
            // otherwise keep the other height.
            imageView = helper.getView(AppResources.Id.iv_poster);
            layoutParams = imageView.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelSize(AppResources.dimen.dp_180);
            imageView.setLayoutParams(layoutParams);

        }
        // The same image URL is loaded into both the large and the small poster, each with its own
        // fallback drawable.
        Glide.with(getContext())
                .load(item.getImageUrl())
                .s(j_2.a)
                .o1(AppResources.drawable.ic_pic_255_340)
                .y(AppResources.drawable.ic_pic_255_340)
                .l()
                .into((RoundedImageView) helper.getView(AppResources.Id.iv_poster));
        Glide.with(getContext())
                .load(item.getImageUrl())
                .l()
                .s(j_2.a)
                .y(AppResources.drawable.ic_pic_480_270)
                .o1(AppResources.drawable.ic_pic_480_270)
                .into((RoundedImageView) helper.getView(AppResources.Id.iv_small_poster));
        helper.setText(AppResources.Id.tv_title, item.getTitle());
        helper.setText(AppResources.Id.tv_score, String.valueOf(item.getScore()));
        // Commas in the class list are shown as slashes, e.g. "Action,Drama" becomes
        // "Action/Drama"; tv_types is set only when the list is not empty.
        if (!TextUtils.isEmpty(item.getVodClass()))
            helper.setText(AppResources.Id.tv_types, item.getVodClass().replaceAll(",", "/"));

    }

    /**
     * Replaces the list, then notifies the last index of the new list, so data must not be null.
     */
    public void updateData(List<Channel> data){
        setNewInstance(data);
        notifyItemChanged(data.size()-1);
    }

}
