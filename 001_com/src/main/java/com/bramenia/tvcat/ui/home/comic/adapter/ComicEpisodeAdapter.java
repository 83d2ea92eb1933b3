/*
 * Episode list that shows each title and highlights the row picked through setItemChecked with the
 * ff6 color and the location icon; other rows get white text and no icon.
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;

import androidx.annotation.NonNull;

import java.util.List;

public class ComicEpisodeAdapter extends BaseQuickAdapter<ComicInfo, BaseViewHolder> {

    /**
     * Selected index into the data, or -1 for no selection, in which case convert only hides the
     * location icon.
     */
    private int mPosition = -1;

    public ComicEpisodeAdapter(List<ComicInfo> comicInfoList) {
        super(R.layout.item_comic_episode, comicInfoList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ComicInfo comicInfo) {
        baseViewHolder.setText(R.id.tv_episode, comicInfo.getTitle());

        if (mPosition != -1) {
            // Matches the selected item by object identity, not by the holder's adapter position.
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

    /**
     * Rebinds every row. The position must be -1 or a valid index, because convert looks it up
     * with getItem.
     */
    public void setItemChecked(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
