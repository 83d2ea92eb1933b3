package com.bramenia.tvcat.ui.home.comic.adapter;

import D3.r_2;

import X.d_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;

import h.O_2;

import java.util.List;

/**
 * Text list of episodes where one checked entry is highlighted.
 */
public class ComicEpisodeAdapter extends r_2<ComicInfo, BaseViewHolder> {

    /**
     * Index of the checked episode. -1 means none, and then every row hides the location icon.
     */
    private int mPosition = -1;

    public ComicEpisodeAdapter(List<ComicInfo> comicInfoList) {
        super(R.layout.item_comic_episode, comicInfoList);
    }

    @Override
    public void convert(@O_2 BaseViewHolder baseViewHolder, ComicInfo comicInfo) {
        baseViewHolder.setText(R.id.tv_episode, comicInfo.getTitle());

        if (mPosition != -1) {
            // Compared by reference with the item at mPosition, which must be a valid index for
            // getItem.
            if (getItem(mPosition) == comicInfo) {
                baseViewHolder.setTextColor(R.id.tv_episode, d_2.g(getContext(), R.color.ff6));
                baseViewHolder.setVisible(R.id.iv_location, true);
            } else {
                baseViewHolder.setTextColor(R.id.tv_episode, d_2.g(getContext(), R.color.white));
                baseViewHolder.setGone(R.id.iv_location, true);
            }
        } else {
            baseViewHolder.setGone(R.id.iv_location, true);
        }
    }

    /**
     * Redraws every row, since both the old and the new highlighted rows change.
     */
    public void setItemChecked(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
