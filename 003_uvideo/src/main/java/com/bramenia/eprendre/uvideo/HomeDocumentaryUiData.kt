/*
 * Fetches a documentary listing page, parses it as MacVodData, and appends a title entry plus a
 * grid entry of serialized channels to the caller's result list. The request finishes before any
 * parsing starts. A response whose code is not 200 leaves the list untouched.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadHomeDocumentaryUiData(
    result: ArrayList<UIInfo>,
    networkRequest: BFZY.NetworkRequest,
    urlDalu: String
) {
    // The async block is awaited immediately, so the fetch runs sequentially rather than in
    // parallel.
    val resultdalu = async {
        fetchDocumentaryPage(networkRequest, urlDalu)
    }.await()

    if (resultdalu.code == 200) {
        val channelsdalu = ArrayList<Channel>()
        val version03 = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
        var index = 0
        // Converts at most BFZY.HOT_TOTAL entries, and a null typeName on any converted entry
        // throws.
        version03.list?.forEach {
            if (index < BFZY.HOT_TOTAL) {
                val channel = Channel().createChannel(
                    it,
                    BFZY.name,
                    BFZY.PLAY_FORM_DES,
                    BFZY.PLAY_FORM_TITLE,
                    BFZY.PLAY_FORM_SORT,
                    BFZY.getTypeByCat(it.typeName!!)
                )

                channelsdalu.add(channel)
                index++
            }
        }
        // Keep an even number of items for the grid
        val totalItems = channelsdalu.size
        // Drops one item when the count is odd, so 7 channels become 6.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = channelsdalu.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播纪录片"))
        // The grid entry carries the channels as a JSON string and is added right after its title.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
}

private suspend fun fetchDocumentaryPage(
    networkRequest: BFZY.NetworkRequest,
    urlDalu: String
) =
    networkRequest.get(urlDalu)
