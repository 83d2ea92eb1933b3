/*
 * Builds the variety part of a home screen by starting four list fetches at once and appending,
 * for each response with code 200, a title entry, a grid entry holding JSON-serialized channels
 * and an empty ad entry to the caller's list. The requests run concurrently but are awaited in a
 * fixed order, so sections are always appended as Dalu, Han, Gang, Oumei. Each section caps its
 * items at a limit from RuYiZY, then trims to a multiple of its grid width. A section whose
 * response code is not 200 is left out entirely.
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
 * Only appends to result, so anything already in it stays in front; an exception thrown inside a
 * fetch is rethrown at its await.
 */
internal suspend fun CoroutineScope.homeVarietyUiDataLoader(
    result: ArrayList<UIInfo>,
    networkRequest: RuYiZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlOumei: String,
) {
    val requestDaluVariety = async { fetchHomeVarietyDalu(networkRequest, urlDalu) }
    val requestHanVariety = async { fetchHomeVarietyHan(networkRequest, urlHan) }
    val requestGangVariety = async { fetchHomeVarietyGang(networkRequest, urlGang) }
    val requestOumeiVariety = async { fetchHomeVarietyOumei(networkRequest, urlOumei) }

    // Awaiting in this order fixes the section order, whichever request finishes first.
    val resultVarietyNetDalu = requestDaluVariety.await()
    val resultVarietyNetHan = requestHanVariety.await()
    val resultVarietyNetGang = requestGangVariety.await()
    val resultVarietyNetOumei = requestOumeiVariety.await()

    if (resultVarietyNetDalu.code == 200) {
        val hotTv = arrayListOf<Channel>()
        // The response data is turned into a string and parsed again with Gson into the list
        // wrapper.
        val listShortDalu = Gson().fromJson(resultVarietyNetDalu.data.toString(), MacVodData::class.java)
        var total = 0
        // A null list leaves hotTv empty; once total reaches HOT_TOTAL, the remaining items are
        // still visited but skipped.
        listShortDalu.list?.forEach { macVodIem ->
            if (total < RuYiZY.HOT_TOTAL) {
                // typeName!! throws on an item without a type name, which ends the whole function
                // with no sections added.
                val tv = Channel().createChannel(
                    macVodIem,
                    RuYiZY.name,
                    RuYiZY.PLAY_FORM_DES,
                    RuYiZY.PLAY_FORM_TITLE,
                    RuYiZY.PLAY_FORM_SORT,
                    RuYiZY.getTypeByCat(macVodIem.typeName!!)
                )
                hotTv.add(tv)
                total++
            }
        }
        // Trim to a whole number of grid rows
        val total2 = hotTv.size
        // With 7 channels, 7 - 7 % 2 = 6 are kept; a single channel gives 0, yet the title and an
        // empty grid are still added.
        val takeTotal = total2 - total2 % 2
        val result2 = hotTv.take(takeTotal)
        result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
        // The grid entry carries the channel list as a JSON string, not as objects.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(result2)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }

    if (resultVarietyNetHan.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val listShortHan = Gson().fromJson(resultVarietyNetHan.data.toString(), MacVodData::class.java)
        var total = 0
        listShortHan.list?.forEach { macVodIem ->
            if (total < RuYiZY.OTHER_TOTAL) {
                val tv = Channel().createChannel(
                    macVodIem,
                    RuYiZY.name,
                    RuYiZY.PLAY_FORM_DES,
                    RuYiZY.PLAY_FORM_TITLE,
                    RuYiZY.PLAY_FORM_SORT,
                    RuYiZY.getTypeByCat(macVodIem.typeName!!)
                )
                hotTv.add(tv)
                total++
            }
        }
        val total2 = hotTv.size
        // With 8 channels, 8 - 8 % 3 = 6 are kept; with 2, none are.
        val takeTotal = total2 - total2 % 3
        val result2 = hotTv.take(takeTotal)
        // TITLE2 and GRIDVIEW2 are shared by the last three sections, unlike TITLE1 and GRIDVIEW1
        // above.
        result.add(UIInfo(UIEnums.TITLE2.type, "日韩综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(result2)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }

    // Same steps as the Han section, fed by the Gang response.
    if (resultVarietyNetGang.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val listShortGang = Gson().fromJson(resultVarietyNetGang.data.toString(), MacVodData::class.java)
        var total = 0
        listShortGang.list?.forEach { macVodIem ->
            if (total < RuYiZY.OTHER_TOTAL) {
                val tv = Channel().createChannel(
                    macVodIem,
                    RuYiZY.name,
                    RuYiZY.PLAY_FORM_DES,
                    RuYiZY.PLAY_FORM_TITLE,
                    RuYiZY.PLAY_FORM_SORT,
                    RuYiZY.getTypeByCat(macVodIem.typeName!!)
                )
                hotTv.add(tv)
                total++
            }
        }
        val total2 = hotTv.size
        val takeTotal = total2 - total2 % 3
        val result2 = hotTv.take(takeTotal)
        result.add(UIInfo(UIEnums.TITLE2.type, "港台综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(result2)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }

    // Same steps again for the Oumei response, which is appended last.
    if (resultVarietyNetOumei.code == 200) {
        val hotTv = arrayListOf<Channel>()
        val listShortOumei = Gson().fromJson(resultVarietyNetOumei.data.toString(), MacVodData::class.java)
        var total = 0
        listShortOumei.list?.forEach { macVodIem ->
            if (total < RuYiZY.OTHER_TOTAL) {
                val tv = Channel().createChannel(
                    macVodIem,
                    RuYiZY.name,
                    RuYiZY.PLAY_FORM_DES,
                    RuYiZY.PLAY_FORM_TITLE,
                    RuYiZY.PLAY_FORM_SORT,
                    RuYiZY.getTypeByCat(macVodIem.typeName!!)
                )
                hotTv.add(tv)
                total++
            }
        }
        val total2 = hotTv.size
        val takeTotal = total2 - total2 % 3
        val result2 = hotTv.take(takeTotal)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(result2)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }
}
