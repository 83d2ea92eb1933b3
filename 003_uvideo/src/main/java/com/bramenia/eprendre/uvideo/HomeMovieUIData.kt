/*
 * Builds the home-screen movie sections. It fetches four category lists at the same time through
 * networkRequest, then adds a title entry and a grid entry to result for each list whose response
 * code is 200. Each successful payload is parsed into MacVodData, and its leading items become
 * Channel objects. The list is trimmed to full rows and written back as JSON for the grid entry.
 * Sections are always added in the same fixed order, and a list whose response code is not 200
 * adds nothing.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun homeMovieUIData(result: ArrayList<UIInfo>,
                          networkRequest: MPDZY.NetworkRequest,
                          urlDongzuo:String,urlAiqing:String,urlKongbu:String,urlKehuan:String){

    // coroutineScope returns only after all four async children finish; if one throws, the others
    // are cancelled and the exception reaches the caller.
    coroutineScope {
        val deferredDongzuo = async { networkRequest.get(urlDongzuo) }
        val deferredAiqing = async { networkRequest.get(urlAiqing) }
        val deferredKongbu = async { networkRequest.get(urlKongbu) }
        val deferredKehuan = async { networkRequest.get(urlKehuan) }
        // All four requests are started before any await, so they overlap and the total wait is
        // about that of the slowest one.
        val resultDongzuo = deferredDongzuo.await() // get the deferred's result
        val resultAiqing = deferredAiqing.await() // get the deferred's result
        val resultKongbu = deferredKongbu.await() // get the deferred's result
        val resultKehuan = deferredKehuan.await() // get the deferred's result
        // Every other response code skips this section silently and leaves result unchanged for
        // it.
        if (resultDongzuo.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData = Gson().fromJson(resultDongzuo.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                // Items past HOT_TOTAL are still visited by forEach but not added, so the list
                // holds at most HOT_TOTAL channels.
                if (count < MPDZY.HOT_TOTAL) {
                    // An item whose typeName is null throws here, which aborts the whole function.
                    hotTv.add(
                        Channel().createChannel(
                            it, MPDZY.name, MPDZY.PLAY_FORM_DES,
                            MPDZY.PLAY_FORM_TITLE,
                            MPDZY.PLAY_FORM_SORT,
                            MPDZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count++
                }
            }
            // Trailing items are dropped so the count is a multiple of 2; for example, 7 channels
            // keep 6.
            val remainder= hotTv.size % 2
            val homeRecommendTv=hotTv.take(hotTv.size-remainder)
            // The title is added before its grid, so each heading sits directly ahead of the rows
            // it names.
            result.add(
                UIInfo(
                    UIEnums.TITLE1.type,
                    "热播电影"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(homeRecommendTv)))

        }
        if (resultAiqing.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData = Gson().fromJson(resultAiqing.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                // These lists are capped at OTHER_TOTAL rather than HOT_TOTAL.
                if (count < MPDZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it, MPDZY.name, MPDZY.PLAY_FORM_DES,
                            MPDZY.PLAY_FORM_TITLE,
                            MPDZY.PLAY_FORM_SORT,
                            MPDZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count++
                }
            }
            // The list is trimmed to a multiple of 3; 8 channels keep 6, and fewer than 3 leave an
            // empty grid that is still added under its title.
            val remainder= hotTv.size % 3
            val homeRecommendTv=hotTv.take(hotTv.size-remainder)
            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "甜甜的爱恋"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(homeRecommendTv)))

        }
        // This section uses the same steps and the same TITLE2 and GRIDVIEW2 types as the previous
        // one; only the heading text tells them apart.
        if (resultKongbu.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData = Gson().fromJson(resultKongbu.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                if (count < MPDZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it, MPDZY.name, MPDZY.PLAY_FORM_DES,
                            MPDZY.PLAY_FORM_TITLE,
                            MPDZY.PLAY_FORM_SORT,
                            MPDZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count++
                }
            }
            val remainder= hotTv.size % 3
            val homeRecommendTv=hotTv.take(hotTv.size-remainder)
            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "胆小误入"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(homeRecommendTv)))

        }
        // This section also shares the TITLE2 and GRIDVIEW2 types, so it is added last only
        // because of its place in this code.
        if (resultKehuan.code == 200) {
            val hotTv = ArrayList<Channel>()
            val macVodData = Gson().fromJson(resultKehuan.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                if (count < MPDZY.OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it, MPDZY.name, MPDZY.PLAY_FORM_DES,
                            MPDZY.PLAY_FORM_TITLE,
                            MPDZY.PLAY_FORM_SORT,
                            MPDZY.getTypeByCat(it.typeName!!)
                        )
                    )
                    count++
                }
            }
            val remainder= hotTv.size % 3
            val homeRecommendTv=hotTv.take(hotTv.size-remainder)
            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "科幻大片"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(homeRecommendTv)))

        }
    }
}
