/*
 * Fetches five video categories at once and appends each successful one to the caller's list as a
 * title row followed by a grid row. All five requests start with async before any is awaited, so
 * they overlap inside the receiving scope, and the results are handled in a fixed order that sets
 * the order of sections in result. Each section parses the body with Gson into MacVodData, turns
 * up to a capped number of items into Channel objects, trims them to whole grid rows and stores
 * them as a JSON string in a UIInfo.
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
 * 并发请求五个分类，并把解析出的频道按标题加网格的形式追加到 [result]。
 */
internal suspend fun CoroutineScope.loadHomeTvUiData(
    result: ArrayList<UIInfo>,
    networkRequest: MPDZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlOumei: String,
    urlHaiwai: String,
) {
    // Starting every request before the first await keeps the five calls overlapping; awaiting
    // inside each block would run them one after another.
    val deferredDalu = async {
        networkRequest.get(urlDalu)
    }
    val deferredHan = async {
        networkRequest.get(urlHan)
    }
    val deferredGang = async {
        networkRequest.get(urlGang)
    }
    val deferredOumei = async {
        networkRequest.get(urlOumei)
    }
    val deferredRi = async {
        networkRequest.get(urlHaiwai)
    }

    // Awaits run in section order, so a slow first category delays the others; an exception from
    // any request is rethrown at its await and stops all later appends.
    val resultDalu = deferredDalu.await()
    val resultHan = deferredHan.await()
    val resultGang = deferredGang.await()
    val resultOumei = deferredOumei.await()
    val resultRi = deferredRi.await()

    // Any code other than 200 skips both the title and the grid for this category, so result can
    // hold fewer than five sections.
    if (resultDalu.code == 200) {
        val hotTv = ArrayList<Channel>()
        // The response data is turned back into text and reparsed; a null list in the parsed
        // object leaves hotTv empty.
        val macVodData: MacVodData = Gson().fromJson(resultDalu.data.toString(), MacVodData::class.java)
        // The counter caps this section at MPDZY.HOT_TOTAL channels; forEach still visits every
        // item but adds nothing past the cap, and a null typeName on an item within the cap throws
        // at the !! call.
        var i = 0
        macVodData.list?.forEach { item ->
            if (i < MPDZY.HOT_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item,
                        MPDZY.name,
                        MPDZY.PLAY_FORM_DES,
                        MPDZY.PLAY_FORM_TITLE,
                        MPDZY.PLAY_FORM_SORT,
                        MPDZY.getTypeByCat(item.typeName!!),
                    )
                )
                i++
            }
        }
        val sizeFilter = hotTv.size
        // Drops the remainder so the grid holds full rows of two: 7 channels give 7 % 2 = 1, so 6
        // are kept.
        val mod = sizeFilter % 2
        val sizeFilter3 = sizeFilter - mod
        // The title is added even when trimming leaves no channels, giving an empty grid beneath
        // it.
        result.add(UIInfo(UIEnums.TITLE1.type, "热播剧"))
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW1.type,
                Gson().toJson(hotTv.take(sizeFilter3)),
            )
        )
    }
    // The next four sections repeat this shape but cap at MPDZY.OTHER_TOTAL and use the TITLE2 and
    // GRIDVIEW2 types.
    if (resultHan.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultHan.data.toString(), MacVodData::class.java)
        var i = 0
        macVodData.list?.forEach { item ->
            if (i < MPDZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item,
                        MPDZY.name,
                        MPDZY.PLAY_FORM_DES,
                        MPDZY.PLAY_FORM_TITLE,
                        MPDZY.PLAY_FORM_SORT,
                        MPDZY.getTypeByCat(item.typeName!!),
                    )
                )
                i++
            }
        }
        val sizeFilter = hotTv.size
        // Rows of three here: 8 channels give 8 % 3 = 2, so 6 are kept, and fewer than 3 channels
        // leave the grid empty.
        val mod = sizeFilter % 3
        val sizeFilter3 = sizeFilter - mod
        result.add(UIInfo(UIEnums.TITLE2.type, "热播日韩剧"))
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(sizeFilter3)),
            )
        )
    }
    if (resultGang.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultGang.data.toString(), MacVodData::class.java)
        var i = 0
        macVodData.list?.forEach { item ->
            if (i < MPDZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item,
                        MPDZY.name,
                        MPDZY.PLAY_FORM_DES,
                        MPDZY.PLAY_FORM_TITLE,
                        MPDZY.PLAY_FORM_SORT,
                        MPDZY.getTypeByCat(item.typeName!!),
                    )
                )
                i++
            }
        }
        val sizeFilter = hotTv.size
        val mod = sizeFilter % 3
        val sizeFilter3 = sizeFilter - mod
        result.add(UIInfo(UIEnums.TITLE2.type, "经典港台剧"))
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(sizeFilter3)),
            )
        )
    }
    if (resultOumei.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultOumei.data.toString(), MacVodData::class.java)
        var i = 0
        macVodData.list?.forEach { item ->
            if (i < MPDZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item,
                        MPDZY.name,
                        MPDZY.PLAY_FORM_DES,
                        MPDZY.PLAY_FORM_TITLE,
                        MPDZY.PLAY_FORM_SORT,
                        MPDZY.getTypeByCat(item.typeName!!),
                    )
                )
                i++
            }
        }
        val sizeFilter = hotTv.size
        val mod = sizeFilter % 3
        val sizeFilter3 = sizeFilter - mod
        result.add(UIInfo(UIEnums.TITLE2.type, "人气欧美剧"))
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(sizeFilter3)),
            )
        )
    }
    // This last section's variables are named Ri, but its data comes from the urlHaiwai request.
    if (resultRi.code == 200) {
        val hotTv = ArrayList<Channel>()
        val macVodData: MacVodData = Gson().fromJson(resultRi.data.toString(), MacVodData::class.java)
        var i = 0
        macVodData.list?.forEach { item ->
            if (i < MPDZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item,
                        MPDZY.name,
                        MPDZY.PLAY_FORM_DES,
                        MPDZY.PLAY_FORM_TITLE,
                        MPDZY.PLAY_FORM_SORT,
                        MPDZY.getTypeByCat(item.typeName!!),
                    )
                )
                i++
            }
        }
        val sizeFilter = hotTv.size
        val mod = sizeFilter % 3
        val sizeFilter3 = sizeFilter - mod
        result.add(UIInfo(UIEnums.TITLE2.type, "激情海外剧"))
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(sizeFilter3)),
            )
        )
    }
}
