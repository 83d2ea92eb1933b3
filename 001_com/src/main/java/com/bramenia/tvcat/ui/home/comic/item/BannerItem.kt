/*
 * Shows one row of the home list as an image carousel. Each bind decodes the JSON in data into
 * ComicInfo entries, shows them through a BannerImageAdapter, ties the banner to owner's lifecycle
 * and adds a circle indicator. A tapped slide posts a CLICK_COMIC HomeEvent on the default
 * EventBus. Set data, owner and context before binding.
 */
package com.bramenia.tvcat.ui.home.comic.item

import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.GsonUtils
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.google.gson.reflect.TypeToken
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.R
import com.bramenia.tvcat.ui.event.HomeEvent
import com.bramenia.tvcat.ui.home.adapter.BannerImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class BannerItem : DslAdapterItem() {
    /** 数据 */
    var data: String? = null

    /**
     * Handed to addBannerLifecycleObserver so the banner follows this owner's lifecycle.
     */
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

        val banner : Banner<ComicInfo, BannerImageAdapter>? = itemHolder.itemView.findViewById<Banner<ComicInfo, BannerImageAdapter>>(R.id.banner)
        // The list and adapter are rebuilt on each bind, so a new data value shows on the next
        // rebind.
        val list : List<ComicInfo> = GsonUtils.fromJson(data, object : TypeToken<List<ComicInfo>>() {}.type)
        val adapter = BannerImageAdapter(list)

        banner?.run {
            // the indicator uses the item's Activity, not the banner view's context
            addBannerLifecycleObserver(owner)?.setAdapter(adapter)?.setIndicator(CircleIndicator(this@BannerItem.context))
        }

        banner?.run {
            // position indexes the list parsed in this bind, so the second slide posts list[1];
            // the lambda's data parameter hides the field.
            setOnBannerListener { data, position ->
                EventBus.getDefault().post(HomeEvent("CLICK_COMIC", list[position]))
            }
        }
    }

}
