/*
 * Feeds channel banner images to a Banner carousel. onCreateHolder inflates the banner item
 * layout, and the holder looks up its rounded image view once in its constructor. onBindView then
 * loads each channel's banner image into that view. The holder's static getBanner gives the
 * adapter access to the private image field.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;

import java.util.List;

public class VideoBannerImageAdapter extends BannerAdapter<Channel, VideoBannerImageAdapter.LifeBannerImageViewHolder> {

    public VideoBannerImageAdapter(List<Channel> datas) {
        super(datas);
    }

    @Override
    public LifeBannerImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the carousel can attach the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.item_home_banner, parent, false);
        return new LifeBannerImageViewHolder(view);
    }

    @Override
    public void onBindView(LifeBannerImageViewHolder holder, Channel data, int position, int size) {
        // The image depends only on the channel's banner image URL. The same drawable serves as
        // both the placeholder and the error image.
        Glide.with(holder.itemView.getContext())
                .load(data.getBannerImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(AppResources.drawable.ic_pic_480_270)
                .error(AppResources.drawable.ic_pic_480_270)
                .centerCrop()
                .into(LifeBannerImageViewHolder.getBanner(holder));
    }

    /**
     * Holds the banner image view found once at creation, so binding does not repeat the
     * findViewById lookup.
     */
    public static class LifeBannerImageViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_banner;
        private TextView tv_focus;

        public static RoundedImageView getBanner(LifeBannerImageViewHolder holder) {
            return holder.iv_banner;
        }

        public LifeBannerImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_banner = itemView.findViewById(AppResources.Id.iv_banner);
        }
    }
}
