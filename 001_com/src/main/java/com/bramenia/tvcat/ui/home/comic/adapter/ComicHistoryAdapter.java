/*
 * Reading-history rows showing a poster, a title and reading progress, with an edit mode that
 * reveals a checkbox on each row. Check state is stored on each ComicInfo through setChecked, so
 * selections survive rebinding. setCheckedAllData, setCheckedSingleData and updateEditState each
 * change that state and then redraw every row.
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;

import java.util.List;

public class ComicHistoryAdapter extends BaseQuickAdapter<ComicInfo, BaseViewHolder> {

    private boolean isEdit = false;

    public ComicHistoryAdapter(List<ComicInfo> comicInfoList) {
        super(R.layout.item_history, comicInfoList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ComicInfo comicInfo) {
        Glide.with(getContext()).load(comicInfo.getImageUrl()).centerCrop().placeholder(R.drawable.ic_pic_480_270).error(R.drawable.ic_pic_480_270).into((RoundedImageView) baseViewHolder.getView(R.id.iv_poster));

        baseViewHolder.setText(R.id.tv_title, comicInfo.getTitle());
        // A history episode of -1 marks an unread comic. Otherwise the stored index is 0-based and
        // shown 1-based: episode 4 with a duration of 20 reads as 进度  5/20.
        if (comicInfo.getHistoryEpisode() != -1) {
            baseViewHolder.setText(R.id.tv_episode, "阅读至  " + comicInfo.getHistoryEpisodeIntro());
            baseViewHolder.setText(R.id.tv_time, "进度  " + (comicInfo.getHistoryEpisode() + 1) + "/" + comicInfo.getHistoryDuration());
        } else {
            baseViewHolder.setText(R.id.tv_episode, "");
            baseViewHolder.setText(R.id.tv_time, "还未阅读");
        }
        if (isEdit) {
            baseViewHolder.setVisible(R.id.checkBox, true);
        } else {
            baseViewHolder.setGone(R.id.checkBox, true);
        }
        // The check image is set even outside edit mode, so switching isEdit only shows or hides
        // an icon that already matches the item.
        if (comicInfo.isChecked()) {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.ic_check_pressed);
        } else {
            baseViewHolder.setImageResource(R.id.checkBox, R.drawable.ic_check_normal);
        }
    }

    public void setCheckedAllData(boolean checked) {
        for (ComicInfo comicInfo : getData()) {
            comicInfo.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips one item's flag; the position must be a valid index into getData().
     */
    public void setCheckedSingleData(int position) {
        getData().get(position).setChecked(!getData().get(position).isChecked());
        notifyDataSetChanged();
    }

    public void updateEditState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
