/*
 * Lists episodes so they can be picked for download. Each row shows the episode title and a
 * selected mark. The mark follows the Channel's own checked flag, so the caller toggles the flag
 * on the item and then refreshes the adapter.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;

import androidx.annotation.NonNull;

import java.util.List;

public class DownLoadEpisodeAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
	private int mPosition = 0;
	/**
	 * The channel type is taken at construction and kept for the adapter's lifetime.
	 */
	private int mChannelType;
	private int mLeastCount;

	public DownLoadEpisodeAdapter(List<Channel> data, int mChannelType) {
		super(AppResources.layout.item_download_channel_eposide, data);
		this.mChannelType = mChannelType;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Channel item) {
		helper.setText(AppResources.Id.tv_episode, item.getTitle());
		// Selection is read from the item itself, not from any adapter index.
		if (item.isChecked()) {
			helper.setVisible(AppResources.Id.iv_selected, true);
		} else {
			helper.setGone(AppResources.Id.iv_selected, true);
		}

	}

	public void updateLeastCount(int leastCount) {
		mLeastCount = leastCount;
	}

	/**
	 * This stores the position and redraws all rows; the mark shown in convert still comes from
	 * each item's checked flag.
	 */
	public void setItemChecked(int position) {
		mPosition = position;
		notifyDataSetChanged();
	}

}
