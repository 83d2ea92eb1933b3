/*
 * Shows one text row in a DslAdapter list. It uses the title1 layout and copies itemText into its
 * tv_title view each time it is bound.
 */
package com.bramenia.tvcat.ui.home.video.item

import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bramenia.tvcat.AppResources

class Title1Item : DslAdapterItem() {

    init {
        itemLayoutId = AppResources.layout.item_dsl_title1
    }

    /**
     * A null value is bound as an empty string, so a reused view never keeps an older title.
     */
    var itemText: CharSequence? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        (itemHolder.v(AppResources.Id.tv_title) as TextView?)?.text = itemText ?: ""
    }
}
