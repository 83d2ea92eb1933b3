/*
 * Renders downloaded titles, where each Channel groups its downloaded episodes. A row shows the
 * poster, the byte total over all episodes with a channel-type label, and a watch state.
 * Single-episode groups also get a read-only progress bar and the watched position as HH:mm:ss;
 * larger groups get an episode count. The edit flag and each item's checked flag drive the check
 * box. updateEditState, setCheckedAllData and setCheckedSingleData change that state, then redraw
 * every row.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.enums.VideoEnums;
import com.bramenia.tvcat.utils.BytesUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class DownloadAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
	private boolean isEdit = false;
	/**
	 * Formats millisecond positions as clock durations.
	 */
	private SimpleDateFormat sd;
	{
		sd = new SimpleDateFormat("HH:mm:ss");
		// Using GMT+0 keeps the local offset out of the result: 3,723,000 ms prints as 01:02:03.
		sd.setTimeZone(TimeZone.getTimeZone("GMT+0"));
	}

	public DownloadAdapter(List<Channel> data) {
		super(AppResources.layout.item_download, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Channel item) {
		Glide.with(getContext()).load(item.getImageUrl()).centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(AppResources.drawable.ic_pic_480_270).error(AppResources.drawable.ic_pic_480_270)
				.into((RoundedImageView) helper.getView(AppResources.Id.iv_poster));

		helper.setText(AppResources.Id.tv_title, item.getTitle());

		// Sums the file sizes of every episode. For example, episodes of 1,000 and 2,048 bytes
		// pass 3,048 to bytes2kb.
		long size = 0;
		for (Channel channelBean : item.getEpisode()) {
			size += channelBean.getDoneInfo().getFileSize();
		}

		helper.setText(AppResources.Id.tv_size, BytesUtil.bytes2kb(size) + " / " +
				VideoEnums.getDesByType(item.getChannelType()));

		SeekBar playProgress = helper.getView(AppResources.Id.play_progress);
		// Only a group of exactly one episode takes this branch. An empty group falls to the else
		// branch, shows a count of 0, and counts as watched because isWatch's loop never runs.
		if (item.getEpisode().size() == 1) {
			helper.setGone(AppResources.Id.tv_count, true);
			// The bar is disabled so it only displays progress. For example, position 10,000 of
			// duration 30,000 gives 1,000,000 / 30,000.000001, which truncates to 33.
			playProgress.setEnabled(false);
			playProgress.setVisibility(View.VISIBLE);
			// the small offset keeps a zero duration from dividing by zero
			playProgress.setProgress((int) ((item.getEpisode().get(0).getDoneInfo().getWatchPosition() * 100) /
					((item.getEpisode().get(0)).getDoneInfo().getWatchDuration() + 0.000001)));
			// For a watched single episode, the label is a fixed prefix followed by the position
			// formatted through sd.
			helper.setText(AppResources.Id.tv_watch_state, isWatch(item) ?
					("已观看至：" + TimeUtils.millis2String((item.getEpisode().get(0)).getDoneInfo().getWatchPosition(), sd))
					: getContext().getString(AppResources.string.downloading_no_watch));
		} else {
			helper.setVisible(AppResources.Id.tv_count, true);
			helper.setText(AppResources.Id.tv_count, item.getEpisode().size() + "个视频");
			playProgress.setVisibility(View.INVISIBLE);
			// Multi-episode groups pass string resource ids, not built text.
			helper.setText(AppResources.Id.tv_watch_state, isWatch(item) ? AppResources.string.downloading_watch :
					AppResources.string.downloading_no_watch);
		}
		// The check box is hidden outside edit mode. Its checked image is still set below so it is
		// correct when it reappears.
		if (isEdit) {
			helper.setVisible(AppResources.Id.checkBox, true);
		} else {
			helper.setGone(AppResources.Id.checkBox, true);
		}
		if (item.isChecked()) {
			helper.setImageResource(AppResources.Id.checkBox, AppResources.drawable.ic_check_pressed);
		} else {
			helper.setImageResource(AppResources.Id.checkBox, AppResources.drawable.ic_check_normal);
		}
	}

	/**
	 * Returns true only when every episode has a non-zero watch position. One unwatched episode
	 * marks the whole group unwatched.
	 */
	private boolean isWatch(Channel channelBean) {
		for (int i = 0; i < channelBean.getEpisode().size(); i++) {
			if ((channelBean.getEpisode().get(i)).getDoneInfo().getWatchPosition() == 0)
				return false;
		}
		return true;
	}

	public void updateEditState(boolean isEdit) {
		this.isEdit = isEdit;
		// Leaving edit mode clears every checked flag, so old selections do not carry into the
		// next edit session.
		if (!isEdit) {
			setCheckedAllData(false);
		}
		notifyDataSetChanged();
	}

	public void setCheckedAllData(boolean isChecked) {
		for (Channel c : getData()) {
			c.setChecked(isChecked);
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces the backing list through setNewInstance and then redraws.
	 */
	public void updateData(List<Channel> data) {
		setNewInstance(data);
		notifyDataSetChanged();
	}

	/**
	 * Flips one item's checked flag. The position must be within getData(), or List.get throws.
	 */
	public void setCheckedSingleData(int position) {
		getData().get(position).setChecked(!getData().get(position).isChecked());
		notifyDataSetChanged();
	}

}
