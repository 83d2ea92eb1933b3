/*
 * Shows each discovered Cling UPnP device as a row holding its friendly name.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import org.fourthline.cling.model.meta.Device;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.tvcat.AppResources;

import java.util.List;

public class DevicesInfoAdapter extends BaseQuickAdapter<Device<?, ?, ?>, BaseViewHolder> {

	public DevicesInfoAdapter(List<Device<?, ?, ?>> data) {
		super(AppResources.layout.item_cast_devices_info, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Device<?, ?, ?> item) {
		// Appending "" means a null friendly name is shown as the text "null" instead of passing
		// null to setText.
		helper.setText(AppResources.Id.tv_name, item.getDetails().getFriendlyName() + "");
	}
}
