/*
 * Loads one list from urlDalu and, when the response code is 200, appends a title, a grid of up to
 * RuYiZY.HOT_TOTAL channels trimmed to an even count, and an empty ad entry to the caller's result
 * list; any other code leaves result unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class HomeDocumentaryLoader(
    private val result: ArrayList<UIInfo>,
    private val networkRequest: RuYiZY.NetworkRequest,
    private val urlDalu: String,
) {

    suspend fun CoroutineScope.load() {


        val deferred11 = async { networkRequest.get(urlDalu) }
        val resultdalu: ResultNet = deferred11.await()
        if (resultdalu.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach { vodInfo ->
                if (count < RuYiZY.HOT_TOTAL) {
                    val channel = Channel()
                    // Throws if an item's typeName is null, which aborts the whole load.
                    val item = channel.createChannel(
                        vodInfo,
                        RuYiZY.name,
                        RuYiZY.PLAY_FORM_DES,
                        RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT,
                        RuYiZY.getTypeByCat(vodInfo.typeName!!)
                    )
                    hotTv.add(item)
                    count++
                } else {
                    // Returns from this lambda only, so later items are still visited but each one
                    // is skipped.
                    return@forEach
                }
            }
            // Keep an even number of items for the grid
            val totalItems = hotTv.size
            // Drops an odd last item: 7 channels give 7 - 1 = 6, while 6 stay 6.
            val maxDivisibleByThree = totalItems - (totalItems % 2)
            val selectedItems = hotTv.take(maxDivisibleByThree)
            // The three entries go in the order title, grid, ad, after whatever result already
            // holds.
            result.add(
                UIInfo(
                    UIEnums.TITLE1.type, "热播纪录片"
                )
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)
                )
            )
            result.add(
                UIInfo(
                    UIEnums.AD1.type, ""
                )
            )
        }
    }


}
