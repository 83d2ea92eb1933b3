/*
 * Fetches four movie categories concurrently and turns each successful response into a title row
 * followed by a grid row, whose payload is the JSON of the kept Channel objects. Rows are appended
 * to the caller's list in a fixed order. The first category is capped at HOT_TOTAL and trimmed to
 * an even count. The other three are capped at OTHER_TOTAL and trimmed to a multiple of three.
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
 * 首页电影 UI 数据加载。
 * 通过 [IKunZY.NetworkRequest] 并发请求动作、爱情、恐怖、科幻四个分类，将结果填充到 [uiInfos]。
 */
suspend fun loadHomeMovieUIData(
    uiInfos: ArrayList<UIInfo>,
    networkRequest: IKunZY.NetworkRequest,
    urlDongzuo: String,
    urlAiqing: String,
    urlKongbu: String,
    urlKehuan: String,
) {
    // coroutineScope returns only after all four children finish; if one request throws, the
    // others are cancelled and the exception propagates before any row is added, so uiInfos is
    // left unchanged.
    coroutineScope {
        // All four requests are started before any await, so they run concurrently instead of one
        // after another.
        val deferredDongzuo = async { networkRequest.get(urlDongzuo) }
        val deferredAiqing = async { networkRequest.get(urlAiqing) }
        val deferredKongbu = async { networkRequest.get(urlKongbu) }
        val deferredKehuan = async { networkRequest.get(urlKehuan) }

        // Awaiting in this fixed order keeps the section order in uiInfos the same whichever
        // response arrives first.
        val resultD = deferredDongzuo.await()
        val resultA = deferredAiqing.await()
        val resultK = deferredKongbu.await()
        val resultS = deferredKehuan.await()

        // A non-200 code skips the whole section, title included, so later sections move up with
        // no gap.
        if (resultD.code == 200) {
            val hotTv = ArrayList<Channel>()
            // If the parsed list is null, no channels are built, yet the title and an empty grid
            // are still added.
            val macVodData: MacVodData =
                Gson().fromJson(resultD.data.toString(), MacVodData::class.java)
            var count = 0
            // forEach walks the whole list even past the cap; count only decides which items
            // become channels, so at most HOT_TOTAL are kept, in response order.
            macVodData.list?.forEach { it ->
                if (count < IKunZY.HOT_TOTAL) {
                    // typeName is force-unwrapped, so an item without one throws
                    // NullPointerException and aborts the whole load.
                    val channel = Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(channel)
                    count++
                }
            }
            val totalItems = hotTv.size
            // This trims to an even count: 7 channels give remainder 1 and 6 are kept, while 0 or
            // 1 give an empty grid.
            val remainder = totalItems % 2
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            uiInfos.add(UIInfo(UIEnums.TITLE1.type, "热播电影"))
            uiInfos.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }

        // The remaining three sections repeat these steps but use OTHER_TOTAL and the
        // TITLE2/GRIDVIEW2 row types.
        if (resultA.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData: MacVodData =
                Gson().fromJson(resultA.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach { it ->
                if (count < IKunZY.OTHER_TOTAL) {
                    val channel = Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(channel)
                    count++
                }
            }
            val totalItems = hotTv.size
            // This trims to a multiple of three: 8 channels keep 6, 3 keep 3, and 2 keep none.
            val remainder = totalItems % 3
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            uiInfos.add(UIInfo(UIEnums.TITLE2.type, "甜甜的爱恋"))
            uiInfos.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }

        if (resultK.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData: MacVodData =
                Gson().fromJson(resultK.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach { it ->
                if (count < IKunZY.OTHER_TOTAL) {
                    val channel = Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(channel)
                    count++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            uiInfos.add(UIInfo(UIEnums.TITLE2.type, "胆小误入"))
            uiInfos.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }

        if (resultS.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData: MacVodData =
                Gson().fromJson(resultS.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach { it ->
                if (count < IKunZY.OTHER_TOTAL) {
                    val channel = Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(channel)
                    count++
                }
            }
            val totalItems = hotTv.size
            val remainder = totalItems % 3
            val maxDivisibleByThree = totalItems - remainder
            val selectedItems = hotTv.take(maxDivisibleByThree)
            uiInfos.add(UIInfo(UIEnums.TITLE2.type, "科幻大片"))
            // Rows already in uiInfos stay in front; this call only appends.
            uiInfos.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
    }
}
