/*
 * Fetches the documentary list from urlDalu. On a 200 response, it turns up to MPDZY.HOT_TOTAL
 * entries into Channel objects, trims them to an even count, and appends a title row and a JSON
 * grid row to result.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MPDZY.homeDocumentaryUIData(result: ArrayList<UIInfo>, networkRequest: MPDZY.NetworkRequest, urlDalu: String) {
    coroutineScope {
        val deferred1 = async { networkRequest.get(urlDalu) }
        val resultdalu = deferred1.await()
        // Any other status leaves result untouched.
        if (resultdalu.code == 200) {
            val hotTv = mutableListOf<Channel>()
            val macVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
            var count = 0
            // A null list still appends the title and an empty grid, serialized as [].
            macVodData.list?.forEach {
                if (count < MPDZY.HOT_TOTAL) {
                    hotTv.add(Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE,PLAY_FORM_SORT, MPDZY.getTypeByCat(it.typeName!!)))
                    count++
                }
            }
            val totalItems = hotTv.size
            // Rounds down to an even count: 7 channels keep 6.
            val maxDivisibleByThree = totalItems - (totalItems % 2)
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE1.type, "热播纪录片"))
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }
    }
}
