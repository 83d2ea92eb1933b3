/*
 * A heading item that inflates item_dsl_title2 and puts itemText into its tv_title view on each
 * bind.
 */
package com.bramenia.tvcat.ui.home.comic.item

import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bramenia.tvcat.R

class Title2Item : DslAdapterItem() {

    /** 标题文本 */
    var itemText: CharSequence? = null

    init {
        itemLayoutId = R.layout.item_dsl_title2
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // When itemText is null the text becomes empty, so a recycled view never shows an older
        // heading.
        itemHolder. itemView.findViewById<TextView>(R.id.tv_title)?.text = itemText ?: ""



    }
}
