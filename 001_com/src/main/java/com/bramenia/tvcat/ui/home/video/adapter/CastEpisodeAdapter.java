/*
 * Lists the episodes of a title for casting and highlights one of them. The highlighted index
 * lives in mPosition. setItemChecked changes it and redraws every row. convert then compares each
 * item it binds against the item at that index.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;

import androidx.annotation.NonNull;

import java.util.List;

public class CastEpisodeAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
	/**
	 * Index of the highlighted episode; it starts at 0, so the first row is highlighted until
	 * setItemChecked is called.
	 */
	private int mPosition = 0;

	public CastEpisodeAdapter(List<Channel> data) {
		super(AppResources.layout.item_channel_cast_eposide, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Channel item) {
		helper.setText(AppResources.Id.tv_episode, item.getTitle());
		// This compares references, so a row matches only if its object is the one stored at
		// mPosition. For example, after setItemChecked(2), only that object's row gets main_color
		// and a visible avi view.
		if (getItem(mPosition) == item) {
			helper.setTextColor(AppResources.Id.tv_episode, ContextCompat.getColor(getContext(),
					AppResources.color.main_color));
			helper.setVisible(AppResources.Id.avi, true);
		} else {
			helper.setTextColor(AppResources.Id.tv_episode, ContextCompat.getColor(getContext(),
					AppResources.color.c7f));
			helper.setGone(AppResources.Id.avi, true);
		}
		// tv_yu is hidden on every row, whichever branch ran.
		helper.setGone(AppResources.Id.tv_yu, true);
	}

	public void setItemChecked(int position) {
		mPosition = position;
		// A full redraw is needed so the previously highlighted row is reset as well.
		notifyDataSetChanged();
	}

}
