// Stand-in for DslAdapter (com.angcyo.dsladapter), not served: a RecyclerView adapter whose rows are DslAdapterItems, each with its own layout and bind code.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DslAdapter : RecyclerView.Adapter<DslViewHolder>() {
    val dataItems = mutableListOf<DslAdapterItem>()

    /** Runs action (which adds items with dslItem) and refreshes the list. */
    fun render(action: DslAdapter.() -> Unit) {
        action()
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataItems.size

    override fun getItemViewType(position: Int) = dataItems[position].itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DslViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: DslViewHolder, position: Int, payloads: MutableList<Any>) =
        dataItems[position].run { onItemBind(holder, position, this, payloads) }
}

/** Configures item and appends it to the adapter. */
fun <T : DslAdapterItem> DslAdapter.dslItem(item: T, config: T.() -> Unit = {}): T {
    item.config()
    dataItems.add(item)
    return item
}

open class DslAdapterItem {
    /** The row layout; also the view type. */
    var itemLayoutId: Int = -1

    open fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
    }
}

open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <T : View> v(id: Int): T? = itemView.findViewById(id)
}
