/*
 * Episode list like ComicEpisodeAdapter that also loads each episode's image into a rounded poster
 * with Glide, falling back to the comic cover URL when that load fails. The row chosen through
 * setItemChecked gets the ff6 title color and the location icon; the other rows get white text and
 * a hidden icon.
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;

import java.util.List;

public class ComicEpisodePictureAdapter extends BaseQuickAdapter<ComicInfo, BaseViewHolder> {

    /**
     * Cover URL fixed at construction and passed to error in every row's image request.
     */
    private String mCoverUrl;
    /**
     * -1 means nothing is selected. Any other value is an index used with getItem in convert, so
     * it must stay within the data.
     */
    private int mPosition = -1;

    public ComicEpisodePictureAdapter(List<ComicInfo> comicInfoList, String coverUrl) {
        super(R.layout.item_comic_episode_picture, comicInfoList);
        mCoverUrl = coverUrl;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ComicInfo comicInfo) {
        baseViewHolder.setText(R.id.tv_episode, comicInfo.getTitle());

        // DiskCacheStrategy.ALL keeps both the original and the center-cropped image in Glide's
        // disk cache; the placeholder drawable shows until the load ends.
        Glide.with(getContext()).load(comicInfo.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_pic_480_270).error(mCoverUrl).into((RoundedImageView) baseViewHolder.getView(R.id.iv_poster));

        if (mPosition != -1) {
            if (getItem(mPosition) == comicInfo) {
                baseViewHolder.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.ff6));
                baseViewHolder.setVisible(R.id.iv_location, true);
            } else {
                baseViewHolder.setTextColor(R.id.tv_episode, ContextCompat.getColor(getContext(), R.color.white));
                baseViewHolder.setGone(R.id.iv_location, true);
            }
        } else {
            baseViewHolder.setGone(R.id.iv_location, true);
        }
    }

    public void setItemChecked(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
