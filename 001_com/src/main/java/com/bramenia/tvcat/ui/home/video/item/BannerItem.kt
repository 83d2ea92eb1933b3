/*
 * Builds a carousel row from a JSON string of Channel entries and posts a HomeEvent when a slide
 * is tapped.
 */
package com.bramenia.tvcat.ui.home.video.item

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.google.gson.reflect.TypeToken
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.R
import com.bramenia.tvcat.ui.event.HomeEvent
import com.bramenia.tvcat.ui.home.video.adapter.VideoBannerImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import com.blankj.utilcode.util.GsonUtils

class BannerItem : DslAdapterItem() {
    var data: String? = null
    var owner: LifecycleOwner? = null
    var context: Activity? = null

    init {
        itemLayoutId = R.layout.item_dsl_banner
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val banner = itemHolder.v<Banner<Channel, VideoBannerImageAdapter>>(R.id.banner)
        // TypeToken keeps the generic List<Channel> type for Gson. Parsing happens on every bind,
        // so each rebind builds a fresh list and adapter.
        val type: Type = object : TypeToken<List<Channel>>() {}.type
        val list: List<Channel> = GsonUtils.fromJson<List<Channel>>(data, type)
        val adapter = VideoBannerImageAdapter(list)
        // The ?. chain skips all setup when the holder has no banner view. The banner is tied to
        // the owner's lifecycle before the adapter and the circle indicator are attached.
        banner?.addBannerLifecycleObserver(owner)
            ?.setAdapter(adapter)
            ?.setIndicator(CircleIndicator(context))
        // The tap handler indexes the captured parsed list by position rather than using the
        // lambda's data argument. It posts the same CLICK_VIDEO event name as the grid items.
        banner?.setOnBannerListener(OnBannerListener<Channel> { data, position ->
            EventBus.getDefault().post(HomeEvent("CLICK_VIDEO", list[position]))
        })
    }
}
