/*
 * Renders each downloaded episode as its own row. A row holds the task poster, a title worded by
 * channel type, the file size with a type label, the watched position, a read-only progress bar
 * and an edit-mode check box. The edit flag and each item's checked flag decide the check box.
 * updateEditState, setCheckedAllData and setCheckedSingleData change that state and redraw all
 * rows. Here updateEditState changes only the flag and leaves checked flags as they are.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.enums.VideoEnums;
import com.bramenia.tvcat.utils.BytesUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class DownloadSingleEpisodeAdapter extends BaseQuickAdapter<Channel, BaseViewHolder> {
	private boolean isEdit = false;
	/**
	 * HH:mm:ss formatter in GMT+0, so milliseconds print as a plain duration with no local offset.
	 */
	private SimpleDateFormat sd;
	{
		sd = new SimpleDateFormat("HH:mm:ss");
		sd.setTimeZone(TimeZone.getTimeZone("GMT+0"));
	}
	public DownloadSingleEpisodeAdapter(List<Channel> data) {
		super(AppResources.layout.item_download_single_episode, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Channel item) {
		Glide.with(getContext()).load(item.getDoneInfo().getTaskPoster())
				.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(AppResources.drawable.ic_pic_480_270).error(AppResources.drawable.ic_pic_480_270)
				.into((RoundedImageView) helper.getView(AppResources.Id.iv_poster));

		// The title is made visible first because rows are recycled, and a row used for an
		// unhandled type may have been hidden earlier.
		helper.setGone(AppResources.Id.tv_title, false);
		// TV and CARTOON wrap the title in episode wording, for example "12" becomes 第12集. VARIETY
		// appends an issue suffix. Any other type hides the title.
		if(item.getChannelType()== ChannelEnums.TV.getType()){
			helper.setText(AppResources.Id.tv_title, "第"+item.getTitle()+"集");
		}else if(item.getChannelType()==ChannelEnums.VARIETY.getType()){
			helper.setText(AppResources.Id.tv_title,item.getTitle()+"期");
		}else if(item.getChannelType()==ChannelEnums.CARTOON.getType()){
			helper.setText(AppResources.Id.tv_title, "第"+item.getTitle()+"集");
		}else{
			helper.setGone(AppResources.Id.tv_title,true);
		}
		helper.setText(AppResources.Id.tv_size, BytesUtil.bytes2kb(item.getDoneInfo().getFileSize()) + " / " +
				VideoEnums.getDesByType(item.getChannelType()));

		// A zero position counts as unwatched. Otherwise the prefix is followed by the position,
		// so 90,000 ms shows as 00:01:30.
		helper.setText(AppResources.Id.tv_watch_state, item.getDoneInfo().getWatchPosition() == 0 ? getContext()
																							.getString(AppResources.string.downloading_no_watch) :
				("已观看至：" + TimeUtils.millis2String(item.getDoneInfo().getWatchPosition(), sd)));

		SeekBar playProgress = helper.getView(AppResources.Id.play_progress);
		// Disabled so the bar only displays. For example, position 45,500 of 91,000 gives
		// 4,550,000 / 91,000.000001, which truncates to 49.
		playProgress.setEnabled(false);
		// the small offset keeps a zero duration from dividing by zero
		playProgress.setProgress((int)((item.getDoneInfo().getWatchPosition() * 100) /
						(item.getDoneInfo().getWatchDuration() + 0.000001)));

		// The check box is shown only in edit mode. Its image is still updated below, so toggling
		// edit mode shows the right state.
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

	public void updateEditState(boolean isEdit) {
		this.isEdit = isEdit;
		notifyDataSetChanged();
	}

	/**
	 * Sets every item to the same checked state, then redraws all rows.
	 */
	public void setCheckedAllData(boolean isChecked) {
		for (Channel c : getData()) {
			c.setChecked(isChecked);
		}
		notifyDataSetChanged();
	}

	/**
	 * Flips one item's flag. The position must index into getData(), or List.get throws.
	 */
	public void setCheckedSingleData(int position) {
		getData().get(position).setChecked(!getData().get(position).isChecked());
		notifyDataSetChanged();
	}

}
