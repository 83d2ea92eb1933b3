/*
 * Shows a grid of favourite short-play channels with poster, title and remark, plus a check
 * overlay for edit mode. The checked state lives on each Channel, so it follows the data rather
 * than the recycled row. The isEdit flag and the check helpers all call notifyDataSetChanged, so
 * every visible row runs convert again and picks up the new overlay visibility and check icon.
 */
package com.bramenia.tvcat.ui.home.shortplay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SPFavourVideoAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {

    /**
     * Read in every convert call; change it only through updateEditState so that the rows are
     * redrawn.
     */
    private boolean isEdit = false;

    public SPFavourVideoAdapter(@Nullable List<Channel> data) {
        super(R.layout.item_sp_favour, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Channel item) {
        // The poster and the check overlay get the same pixel height, so the overlay covers the
        // whole poster.
        int dp178 = getContext().getResources().getDimensionPixelSize(R.dimen.dp_170);
        RoundedImageView roundedImageView = helper.getView(R.id.iv_poster);
        ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
        layoutParams.height = dp178;
        roundedImageView.setLayoutParams(layoutParams);
        ConstraintLayout clayout = helper.getView(R.id.layout_check);
        ViewGroup.LayoutParams layoutParams2 = clayout.getLayoutParams();
        layoutParams2.height = dp178;
        clayout.setLayoutParams(layoutParams2);
        Glide.with(getContext())
                .load(item.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_pic_255_340)
                .error(R.drawable.ic_pic_255_340)
                .centerCrop()
                .into((RoundedImageView) helper.getView(R.id.iv_poster));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_remark, item.getRemarks());

        // Leaving edit mode uses GONE rather than INVISIBLE, so the overlay takes no space in the
        // row.
        if (isEdit) {
            helper.setVisible(R.id.layout_check, true);
        } else {
            helper.setGone(R.id.layout_check, true);
        }
        // The icon is set even while the overlay is hidden, so it is already correct when edit
        // mode turns on.
        helper.setImageResource(R.id.checkBox, item.isChecked() ? R.drawable.ic_sp_check_pressed : R.drawable.ic_sp_check_normal);
    }

    public void setCheckedAllData(boolean isCheck) {
        for (Channel channel : getData()) {
            channel.setChecked(isCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one item, so calling this twice for the same pos restores its state. A pos outside
     * the list makes List.get throw IndexOutOfBoundsException.
     */
    public void setCheckedSingleData(int pos) {
        getData().get(pos).setChecked(!getData().get(pos).isChecked());
        notifyDataSetChanged();
    }

    public void updateEditState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

}
