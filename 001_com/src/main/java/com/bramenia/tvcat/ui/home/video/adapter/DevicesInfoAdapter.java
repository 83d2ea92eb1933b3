package com.bramenia.tvcat.ui.home.video.adapter;

import quickadapter.BaseAdapter;

import nullness.NonNull;

import cast.CastDevice2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.tvcat.AppResources;

import java.util.List;

public class DevicesInfoAdapter extends BaseAdapter<CastDevice2<?, ?, ?>, BaseViewHolder> {

	public DevicesInfoAdapter(List<CastDevice2<?, ?, ?>> data) {
		super(AppResources.layout.item_cast_devices_info, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, CastDevice2<?, ?, ?> item) {
		// Adding "" turns a null name into the text "null" rather than passing null to setText.
		helper.setText(AppResources.Id.tv_name, item.getInfo().getName() + "");
	}
}
