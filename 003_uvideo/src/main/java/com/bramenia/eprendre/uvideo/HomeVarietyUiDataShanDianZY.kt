/*
 * Builds this module's home-page variety sections by appending title and grid entries to a list
 * supplied by the caller. It runs four category fetches at the same time. It then parses each
 * successful response from JSON, caps how many items it takes, turns them into Channel items and
 * trims them to whole grid rows. Sections always appear in a fixed order, and a section whose
 * response code is not 200 is left out.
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
 * Fills result in place and returns nothing. All four awaits happen before any section is built,
 * so a fetch failure rethrown by await leaves result unchanged.
 */
suspend fun CoroutineScope.loadHomeVarietyUiData(
    result: ArrayList<UIInfo>,
    api: ShanDianZY.NetworkRequest,
    dalu: String,
    han: String,
    gang: String,
    oumei: String
) {
        // Starting all four before the first await lets the requests overlap, and the await order
        // then fixes the section order.
        val deferred1 = async { fetchHomeVarietyDalu(api, dalu) }
        val deferredhan = async { fetchHomeVarietyHan(api, han) }
        val deferredgang = async { fetchHomeVarietyGang(api, gang) }
        val deferredoumei = async { fetchHomeVarietyOumei(api, oumei) }
        val resultDalu = deferred1.await()
        val resultHan = deferredhan.await()
        val resultGang = deferredgang.await()
        val resultOumei = deferredoumei.await()
        if (resultDalu.code == 200) {
            val hotTv = ArrayList<Channel>()
            // The data is turned back into a string for Gson. A null list skips the loop, but the
            // title and an empty grid are still appended.
            val macVodData: MacVodData = Gson().fromJson(resultDalu.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                // count goes up only when an item is added, so at most HOT_TOTAL items are kept;
                // the loop still walks the rest of the list.
                if (count < ShanDianZY.HOT_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            ShanDianZY.name,
                            ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE,
                            ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count += 1
                }
            }
            // Keep only full rows of the two-column grid
            var totalItems = hotTv.size
            // Example: 7 channels give 7 % 2 = 1, so 6 are kept; a single channel leaves 0 and an
            // empty grid.
            totalItems -= totalItems % 2
            val selectedItems = hotTv.take(totalItems)
            result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
            // The grid entry holds the selected channels as a JSON string, right after its title.
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }
        if (resultHan.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData: MacVodData = Gson().fromJson(resultHan.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                // This section and the two after it cap at OTHER_TOTAL and use TITLE2 and
                // GRIDVIEW2 entries.
                if (count < ShanDianZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            ShanDianZY.name,
                            ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count += 1
                }
            }
            // Keep only full rows of the three-column grid
            var totalItems = hotTv.size
            totalItems -= totalItems % 3
            val selectedItems = hotTv.take(totalItems)
            result.add(UIInfo(UIEnums.TITLE2.type, "日韩综艺"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        if (resultGang.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData: MacVodData = Gson().fromJson(resultGang.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                if (count < ShanDianZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            ShanDianZY.name,
                            ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE,
                            ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count += 1
                }
            }
            var totalItems = hotTv.size
            // Example: 8 channels give 8 % 3 = 2, leaving 6, which is two full rows.
            totalItems -= totalItems % 3
            val selectedItems = hotTv.take(totalItems)
            result.add(UIInfo(UIEnums.TITLE2.type, "港台综艺"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))

        }
    if (resultOumei.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultOumei.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach {
            if (count < ShanDianZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        it,
                        ShanDianZY.name,
                        ShanDianZY.PLAY_FORM_DES,
                        ShanDianZY.PLAY_FORM_TITLE,
                        ShanDianZY.PLAY_FORM_SORT,
                        ShanDianZY.getTypeByCat(it.typeName!!)
                    )
                )
                count += 1
            }
        }
        var totalItems = hotTv.size
        totalItems -= totalItems % 3
        val selectedItems = hotTv.take(totalItems)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))

    }


}
