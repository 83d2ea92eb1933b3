/*
 * Shows one line of footer text at the bottom of the list.
 */
package com.bramenia.tvcat.ui.home.video.item

import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bramenia.tvcat.R

class FooterItem : DslAdapterItem() {
    var itemText: CharSequence? = null

    init {
        itemLayoutId = R.layout.item_dsl_footer
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // A null itemText is written as an empty string, so a reused holder never keeps text from
        // an earlier bind.
        itemHolder.v<TextView>(R.id.tv_title)?.text = itemText ?: ""
    }
}
