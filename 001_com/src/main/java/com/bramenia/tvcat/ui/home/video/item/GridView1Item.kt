/*
 * Turns a JSON string of Channel entries into a nested grid with spanCount columns and posts a
 * HomeEvent carrying the tapped channel.
 */
package com.bramenia.tvcat.ui.home.video.item

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.google.gson.reflect.TypeToken
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.R
import com.bramenia.tvcat.ui.event.HomeEvent
import com.bramenia.tvcat.ui.home.video.adapter.GridView1VideoAdapter
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import com.blankj.utilcode.util.GsonUtils

class GridView1Item : DslAdapterItem() {
    var data: String? = null
    var context: Activity? = null
    var spanCount: Int = 2

    init {
        itemLayoutId = R.layout.item_dsl_gridview1
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val recyclerView = itemHolder.v<RecyclerView>(R.id.recyclerView_gridview)
        // spanCount is read at bind time, so the value set in the item's builder block before
        // binding is the one that takes effect; the home fragment sets 2.
        recyclerView?.layoutManager =
            GridLayoutManager(context, spanCount)
        // The inner grid lays out all of its rows inside the outer vertical list instead of
        // scrolling on its own.
        recyclerView?.isNestedScrollingEnabled = false

        val type: Type = object : TypeToken<List<Channel>>() {}.type
        // The list is parsed again on each bind, and a new adapter replaces any earlier one on the
        // recycled view.
        val list: List<Channel> = GsonUtils.fromJson<List<Channel>>(data, type)
        val mAdapter = GridView1VideoAdapter(list)
        recyclerView?.adapter = mAdapter
        // position indexes the same list handed to the adapter, so the event carries the Channel
        // shown in the tapped cell.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(HomeEvent("CLICK_VIDEO", list[position]))
        }
    }
}
