/*
 * Lists comic sources as a fixed 60dp square icon with a name under it. The row at the checked
 * position shows its title bold in the main colour, and every other row uses the plain title
 * colour. setItemChecked stores the position and rebinds every row, and convert compares each item
 * by reference with getItem(mPosition).
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.sources.UComic;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ComicTypeAdapter extends BaseQuickAdapter<UComic, BaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted until setItemChecked is called.
     */
    private int mPosition = 0;

    public void setItemChecked(int position) {
        mPosition = position;
        // A full refresh is needed because both the previously checked row and the newly checked
        // row must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UComic item) {
        // The icon is forced to a square of 60dp on every bind, whatever size the layout gives it.
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
        RoundedImageView iv_poster = helper.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = iv_poster.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        iv_poster.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(item.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .into((RoundedImageView) helper.getView(R.id.iv_poster));
        helper.setText(R.id.tv_title, item.getName());
        // This compares object identity, not equality. If the same UComic instance appears at two
        // positions, both rows are highlighted.
        if (getItem(mPosition) == item) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.main_color));
            ((TextView)helper.getView(R.id.tv_title)).setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.title_1));
            ((TextView)helper.getView(R.id.tv_title)).setTypeface(Typeface.DEFAULT);
        }
    }

    public ComicTypeAdapter(List<UComic> data) {
        super(R.layout.item_source_type, data);
    }
}
