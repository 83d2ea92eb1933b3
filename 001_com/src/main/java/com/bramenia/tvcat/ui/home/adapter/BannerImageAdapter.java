/*
 * Banner adapter that shows each ComicInfo's banner image, not its poster, in a rounded image
 * view, loaded through Glide into the item_home_banner layout.
 */
package com.bramenia.tvcat.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<ComicInfo, BannerImageAdapter.LifeBannerImageViewHolder> {

    @Override
    public void onBindView(LifeBannerImageViewHolder holder, ComicInfo data, int position, int size) {
        // Glide caches both the source and the resized image on disk, shows the same fallback
        // drawable while loading and on error, and center-crops to fill the view.
        Glide.with(holder.itemView.getContext())
                .load(data.getBannerImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_pic_480_270)
                .error(R.drawable.ic_pic_480_270)
                .centerCrop()
                .into(LifeBannerImageViewHolder.getIvBanner(holder));
    }

    @Override
    public LifeBannerImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new LifeBannerImageViewHolder(view);
    }


    public BannerImageAdapter(List<ComicInfo> datas) {
        super(datas);
    }

    public static class LifeBannerImageViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_banner;
        private TextView tv_focus;

        /**
         * Static accessor for the banner view that onBindView loads into.
         */
        public static RoundedImageView getIvBanner(LifeBannerImageViewHolder holder) {
            return holder.iv_banner;
        }

        public LifeBannerImageViewHolder(@NonNull View view) {
            super(view);
            iv_banner = view.findViewById(R.id.iv_banner);
        }
    }

}
