/*
 * Shows a grid of comics nested inside one row of the home list. Each bind finds the inner
 * RecyclerView and gives it a new GridLayoutManager with spanCount columns. It then decodes the
 * JSON in data into ComicInfo entries and shows them through a GridView1ComicAdapter. A tapped
 * cell posts a CLICK_COMIC HomeEvent on the default EventBus. Set data and context before binding.
 */
package com.bramenia.tvcat.ui.home.comic.item

import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.R
import com.bramenia.tvcat.ui.event.HomeEvent
import com.bramenia.tvcat.ui.home.comic.adapter.GridView1ComicAdapter

class GridView1Item : DslAdapterItem() {

    var data: String? = null

    var context: Activity? = null

    /**
     * Number of grid columns; with the default 2 and five comics the grid has three rows, the last
     * holding one cell.
     */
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

        val recyclerView: RecyclerView? = itemHolder.itemView.findViewById<RecyclerView>(R.id.recyclerView_gridview)
        recyclerView?.run {
            layoutManager = GridLayoutManager(this@GridView1Item.context, spanCount)
        }
        recyclerView?.run {
            // Takes the inner grid out of nested scrolling, so scrolling is left to the outer
            // list.
            isNestedScrollingEnabled = false
        }

        // A new list and adapter are built on each bind, so nothing carries over from an earlier
        // bind.
        val list: List<ComicInfo> = GsonUtils.fromJson(data, object : TypeToken<List<ComicInfo>>() {}.type)


        val adapter: BaseQuickAdapter<ComicInfo, BaseViewHolder> =
            GridView1ComicAdapter(list)

        recyclerView?.run {
            setAdapter(adapter)
        }

        // position indexes the same list the adapter shows, so tapping the fourth cell posts
        // list[3].
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(HomeEvent("CLICK_COMIC", list[position]))
        })

    }

}
