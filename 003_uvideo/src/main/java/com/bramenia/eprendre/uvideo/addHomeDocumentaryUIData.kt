/*
 * Fetches one list from urlDalu, parses its data as MacVodData, turns up to HOT_TOTAL items into
 * Channels, and appends to result a documentary title row followed by a grid row that holds those
 * channels as JSON.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.addHomeDocumentaryUIData(result: ArrayList<UIInfo>, networkRequest: ShanDianZY.NetworkRequest, urlDalu: String) {
//    纪录片
    val deferred11 = async { networkRequest.get(urlDalu) }

    val resultDalu = deferred11.await()
    // On any other code, result is left unchanged.
    if (resultDalu.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val dalu = Gson().fromJson(resultDalu.data.toString(), MacVodData::class.java)
        for ((count, item) in dalu.list.orEmpty().withIndex()) {
            // Later items are still iterated but skipped, so at most HOT_TOTAL channels are built.
            if (count < ShanDianZY.HOT_TOTAL) {
                val channel = Channel().createChannel(
                    item,
                    ShanDianZY.name,
                    ShanDianZY.PLAY_FORM_DES,
                    ShanDianZY.PLAY_FORM_TITLE,
                    ShanDianZY.PLAY_FORM_SORT,
                    ShanDianZY.getTypeByCat(item.typeName!!)
                )
                hotTv.add(channel)
            }
        }

        val totalItems = hotTv.size
        // Keeps an even count: 7 channels give 7 - 1 = 6, and 6 stay 6.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(UIInfo(UIEnums.TITLE1.type,"热播纪录片"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
}
