/*
 * Builds the cartoon home page as a flat list of UIInfo rows from four list endpoints fetched at
 * once. For each response with code 200, it parses the body as MacVodData, turns up to a capped
 * number of entries into Channel objects, trims that count to fill whole grid rows, and appends a
 * title row, a grid row with the channels as JSON, and an empty ad row. Rows are appended to the
 * caller's result list in fixed section order. Sections whose response is not 200 add nothing.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs as an extension on CoroutineScope so the four async requests are children of the caller's
 * scope.
 */
suspend fun CoroutineScope.loadHomeCartoonUiData(
    result: ArrayList<UIInfo>,
    networkRequest: RuYiZY.NetworkRequest,
    urlDalu: String, urlOuri: String, urlOumei: String, urlDonghua: String,
) {
    // The four requests run in parallel and are awaited in order
    val deferred1 = async { networkRequest.get(urlDalu) }
    val deferred2 = async { networkRequest.get(urlOuri) }
    val deferred3 = async { networkRequest.get(urlOumei) }
    val deferred4 = async { networkRequest.get(urlDonghua) }
    // All four results are needed before any rows are added; if a get throws, its await rethrows
    // the exception.
    val result1 = deferred1.await()
    val result2 = deferred2.await()
    val result3 = deferred3.await()
    val result4 = deferred4.await()

    // 热播动漫
    if (result1.code == 200) {
        val hotTv = arrayListOf<Channel>()
        // If list is null, hotTv stays empty, and the section still adds its title and an empty
        // grid serialized as "[]".
        val macVodData = Gson().fromJson(result1.data.toString(), MacVodData::class.java)
        macVodData.list?.apply {
            // count stops additions at HOT_TOTAL, but forEach still walks the rest of the list
            // without adding anything.
            var count = 0
            forEach {
                if (count < RuYiZY.HOT_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT, channelCat = RuYiZY.getTypeByCat(it.typeName!!))
                    )
                    count++
                }
            }
        }
        // 2的倍数，左右排布
        var totalItems = hotTv.size
        // Rounds down to an even count for the two-column grid; for example, 7 items become 7 - 1
        // = 6.
        var maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播动漫"))
        // The grid row carries the selected channels as a JSON string rather than as objects.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }
    // 日漫专场
    if (result2.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val macVodData = Gson().fromJson(result2.data.toString(), MacVodData::class.java)
        macVodData.list?.apply {
            var count = 0
            forEach {
                // This section and the two after it cap at OTHER_TOTAL instead of HOT_TOTAL.
                if (count < RuYiZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT, channelCat = RuYiZY.getTypeByCat(it.typeName!!))
                    )
                    count++
                }
            }
        }
        // 3的倍数，左中右排布
        var totalItems = hotTv.size
        // Rounds down to a multiple of three; for example, 8 items become 8 - 2 = 6, and 2 items
        // become 0.
        var maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // The three-column sections use TITLE2/GRIDVIEW2, while the hot section uses
        // TITLE1/GRIDVIEW1.
        result.add(UIInfo(UIEnums.TITLE2.type, "日漫专场"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }
    // 欧美精选番剧
    if (result3.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val macVodData = Gson().fromJson(result3.data.toString(), MacVodData::class.java)
        macVodData.list?.apply {
            var count = 0
            forEach {
                if (count < RuYiZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT, channelCat = RuYiZY.getTypeByCat(it.typeName!!))
                    )
                    count++
                }
            }
        }
        // 3的倍数，左中右排布
        var totalItems = hotTv.size
        // Same multiple-of-three trim as the section above.
        var maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美精选番剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }
    // 最炫酷的动画片
    if (result4.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val macVodData = Gson().fromJson(result4.data.toString(), MacVodData::class.java)
        macVodData.list?.apply {
            var count = 0
            forEach {
                if (count < RuYiZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT, channelCat = RuYiZY.getTypeByCat(it.typeName!!))
                    )
                    count++
                }
            }
        }
        // 3的倍数，左中右排布
        var totalItems = hotTv.size
        // Same multiple-of-three trim, which is applied to the last section too.
        var maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "最炫酷的动画片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }
}
