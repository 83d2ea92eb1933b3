/*
 * Builds the home-screen list of UI sections by fetching seven catalogue sources at once and
 * turning each successful response into a title entry followed by a grid entry. homeTvUiData
 * starts all seven requests together inside a coroutineScope, waits for them in a fixed order,
 * then handles the responses one after another and appends to the list the caller passes in. Each
 * section parses the response body with Gson into MacVodData and turns up to a capped number of
 * items into Channel objects. It then trims the count to a multiple of the grid width and
 * serialises the trimmed list back to JSON for the grid entry. Sections whose response code is not
 * 200 are skipped, so one call appends between zero and fourteen entries.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Appends to result instead of returning a new list, so entries already in it stay ahead of the
 * new sections.
 */
suspend fun homeTvUiData(
    result: ArrayList<UIInfo>,
    networkRequest: JiSuZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlTai: String,
    urlWan: String,
    urlOumei: String,
    urlOuri: String
){
    // coroutineScope keeps this function suspended until every async child finishes. If any
    // request throws, the other requests are cancelled and the exception leaves the function
    // before anything is appended to result.
    coroutineScope {
        // 并发执行
        val resultDalu = async { networkRequest.fetchHomeTVDeferred1(urlDalu) }
        val resultHan = async { networkRequest.fetchHomeTVDeferredHan(urlHan) }
        val resultGang = async { networkRequest.fetchHomeTVDeferredGang(urlGang) }
        // The Tai, Wan and Ri sources go through helper objects that are built and then invoked at
        // once with (). The other sources call a fetch method on networkRequest directly.
        val resultTai = async { HomeTvTaiwanFetchCoroutine(networkRequest, urlTai)() }
        val resultWan = async { HomeTvWanFetchCoroutine(networkRequest, urlWan)() }
        val resultOumei = async { networkRequest.fetchHomeTVDeferredOumei(urlOumei) }
        val resultRi = async { HomeTvJapanFetchCoroutine(networkRequest, urlOuri)() }
        // All seven requests are already running, so awaiting them in this order adds no waiting
        // time. The order only fixes the order in which the sections are appended later.
        val result1 = resultDalu.await()
        val result2 = resultHan.await()
        val result3 = resultGang.await()
        val result4 = resultTai.await()
        val result5 = resultWan.await()
        val result6 = resultOumei.await()
        val result7 = resultRi.await()
        // A non-200 code drops this section entirely, title included, so the sections after it
        // move up in the list.
        if (result1.code == 200) {
            // 热播搜索
            var hotTv = ArrayList<Channel>()
            // data is turned into a string and parsed again by Gson into MacVodData. A null list
            // adds no channels, but the title and an empty grid are still appended.
            var macVodData: MacVodData = Gson().fromJson(result1.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                // The loop walks the whole list, but only the first HOT_TOTAL items become
                // Channels because index grows only when an item is added.
                if (index < JiSuZY.HOT_TOTAL) {
                    // typeName is forced non-null here, so an item without one throws and ends the
                    // whole call. result then holds only the sections appended before this one.
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            // The first grid keeps an even number of items. For example, 7 channels give remainder
            // 1, so take(6) keeps the first six; 0 channels give an empty grid.
            val remainder = totalItems % 2
            // 计算最大能被2整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE1.type, "热播剧"))
            // The grid entry carries the chosen channels as a JSON string, so whatever reads it
            // must parse it back into Channels. The title entry always comes just before its grid.
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))

        }
        // The other six sections follow the same steps, but they cap at OTHER_TOTAL and use the
        // TITLE2 and GRIDVIEW2 types.
        if (result2.code == 200) {
            // 热搜韩剧
            var hotTv = ArrayList<Channel>()
            var macVodData: MacVodData = Gson().fromJson(result2.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                if (index < JiSuZY.OTHER_TOTAL) {
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            // These grids keep a multiple of three. For example, 10 channels give remainder 1, so
            // nine are kept; 2 channels give remainder 2 and an empty grid, though the title is
            // still added.
            val remainder = totalItems % 3
            // 计算最大能被3整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "热播韩剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        if (result3.code == 200) {
            // 热搜港剧
            var hotTv = ArrayList<Channel>()
            var macVodData: MacVodData = Gson().fromJson(result3.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                if (index < JiSuZY.OTHER_TOTAL) {
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            // 计算最大能被3整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "经典港剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // result4, result5 and result7 come from the helper objects, but they are read the same
        // way, through code and data.
        if (result4.code == 200) {
            // 热搜泰剧
            var hotTv = ArrayList<Channel>()
            var macVodData: MacVodData = Gson().fromJson(result4.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                if (index < JiSuZY.OTHER_TOTAL) {
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            // 计算最大能被3整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "神奇泰剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        if (result5.code == 200) {
            // 热搜老台剧
            var hotTv = ArrayList<Channel>()
            var macVodData: MacVodData = Gson().fromJson(result5.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                if (index < JiSuZY.OTHER_TOTAL) {
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            // 计算最大能被3整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "怀旧台湾剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        if (result6.code == 200) {
            // 热搜欧美剧
            var hotTv = ArrayList<Channel>()
            var macVodData: MacVodData = Gson().fromJson(result6.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                if (index < JiSuZY.OTHER_TOTAL) {
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            // 计算最大能被3整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "人气欧美剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // This is the last section appended, so when all seven requests succeed the list ends with
        // this title and grid.
        if (result7.code == 200) {
            // 热搜日剧
            var hotTv = ArrayList<Channel>()
            var macVodData: MacVodData = Gson().fromJson(result7.data.toString(), MacVodData::class.java)
            var index = 0
            macVodData.list?.forEach {
                if (index < JiSuZY.OTHER_TOTAL) {
                    val cl = Channel().createChannel(
                        it,
                        JiSuZY.name,
                        JiSuZY.PLAY_FORM_DES,
                        JiSuZY.PLAY_FORM_TITLE,
                        JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(cl)
                    index++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            // 计算最大能被3整除的数量
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "激情日剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
    }
}
