/*
 * Fetches a vod list from urlDalu, turns up to JiSuZY.HOT_TOTAL entries into Channels, and appends
 * a title row plus a grid row to result. Nothing is added unless the response code is 200.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun homeDocumentaryUiData(
    result: ArrayList<UIInfo>,
    networkRequest: JiSuZY.NetworkRequest,
    urlDalu: String
) = coroutineScope {
    val deferred11: Deferred<ResultNet> = async {
        networkRequest.get(urlDalu)
    }
    val resultdalu = deferred11.await()
    if (resultdalu.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val hotTvData =
            Gson().fromJson(
                resultdalu.data.toString(),
                MacVodData::class.java
            ).list
        var count = 0
        // A null list adds no Channels, and item.typeName!! throws if any item has no type name.
        hotTvData?.let {
            for (item in it) {
                if (count >= JiSuZY.HOT_TOTAL) break

                hotTv.add(
                    Channel().createChannel(
                        item,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        // Rounds down to an even count, so 7 Channels give 6 and 6 stay 6.
        val maxDivisibleByThree = totalItems - totalItems % 2
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(
            UIInfo(
                UIEnums.TITLE1.type,
                "热播纪录片"
            )
        )
        // The grid row holds the kept Channels, serialized to a JSON string by Gson.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
}
