/*
 * Fetches four variety listings at the same time and adds each one to result as a title entry
 * followed by a grid entry, always in the same section order. Each successful response goes
 * through the same steps. Its JSON is parsed into MacVodData, capped to a count limit and
 * converted to Channel objects. The list is then trimmed to a whole multiple and serialized back
 * to JSON as the grid payload. A response whose code is not 200 adds nothing, so result gains
 * between zero and eight entries.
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

internal suspend fun loadHomeVarietyUiData(
    scope: CoroutineScope,
    result: ArrayList<UIInfo>,
    networkRequest: MPDZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlOumei: String,
) {
    // All four requests start before any await, so they run concurrently within scope; awaiting in
    // a fixed order keeps the appended sections in this order whichever response arrives first.
    val deferredDalu = scope.async { getDaluResult(networkRequest, urlDalu) }
    val deferredHan = scope.async { getHanResult(networkRequest, urlHan) }
    val deferredGang = scope.async { getGangResult(networkRequest, urlGang) }
    val deferredOumei = scope.async { getOumeiResult(networkRequest, urlOumei) }

    val resultdalu: ResultNet = deferredDalu.await()
    val resulthan: ResultNet = deferredHan.await()
    val resultgang: ResultNet = deferredGang.await()
    val resultoumei: ResultNet = deferredOumei.await()

    if (resultdalu.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
        var count = 0
        // Only the first HOT_TOTAL items are kept; a null list gives an empty section, and a null
        // typeName on a kept item throws out of the whole function.
        macVodData.list?.forEach { item ->
            if (count < MPDZY.HOT_TOTAL) {
                hotTv.add(Channel().createChannel(item, MPDZY.name, MPDZY.PLAY_FORM_DES, MPDZY.PLAY_FORM_TITLE, MPDZY.PLAY_FORM_SORT, MPDZY.getTypeByCat(item.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        // Trims to an even count, e.g. 7 channels become 6 and 1 becomes 0.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // The title is added even when selectedItems is empty, so every successful response yields
        // exactly one title and one grid entry.
        result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }

    if (resulthan.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
        var count = 0
        // The remaining three sections cap at OTHER_TOTAL instead of HOT_TOTAL.
        macVodData.list?.forEach { item ->
            if (count < MPDZY.OTHER_TOTAL) {
                hotTv.add(Channel().createChannel(item, MPDZY.name, MPDZY.PLAY_FORM_DES, MPDZY.PLAY_FORM_TITLE, MPDZY.PLAY_FORM_SORT, MPDZY.getTypeByCat(item.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        // Trims to a multiple of three, e.g. 11 channels become 9, and fewer than 3 leave an empty
        // grid.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "日韩综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    if (resultgang.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultgang.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < MPDZY.OTHER_TOTAL) {
                hotTv.add(Channel().createChannel(item, MPDZY.name, MPDZY.PLAY_FORM_DES, MPDZY.PLAY_FORM_TITLE, MPDZY.PLAY_FORM_SORT, MPDZY.getTypeByCat(item.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // Reuses the TITLE2 and GRIDVIEW2 types, so the last three sections differ only in title
        // text and data.
        result.add(UIInfo(UIEnums.TITLE2.type, "港台综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    if (resultoumei.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultoumei.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < MPDZY.OTHER_TOTAL) {
                hotTv.add(Channel().createChannel(item, MPDZY.name, MPDZY.PLAY_FORM_DES, MPDZY.PLAY_FORM_TITLE, MPDZY.PLAY_FORM_SORT, MPDZY.getTypeByCat(item.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美综艺"))
        // Nothing is returned; the only output is the entries appended to the caller's result
        // list.
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
}
