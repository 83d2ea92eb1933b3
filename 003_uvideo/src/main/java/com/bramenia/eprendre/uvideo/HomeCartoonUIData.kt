/*
 * Builds the cartoon home-page sections from four list URLs, which are fetched concurrently and
 * then processed in a fixed order. Each response with code 200 is parsed by Gson into MacVodData,
 * turned into at most a capped number of Channel objects, trimmed to a whole number of grid rows,
 * and appended to the caller-owned result list as a title entry followed by a grid entry holding
 * the channels as JSON. A response with any other code is skipped without adding anything, so
 * result can receive zero to four sections.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loadHomeCartoonUIData(
    result: ArrayList<UIInfo>,
    networkRequest: BFZY.NetworkRequest,
    urlDalu: String,
    urlOuri: String,
    urlOumei: String,
    urlDonghua: String
) = coroutineScope {
    // All four requests start before any await; if one throws, coroutineScope cancels the others
    // and rethrows.
    val deferredDalu = async { networkRequest.get(urlDalu) }
    val deferredHan = async { networkRequest.get(urlOuri) }
    val deferredOumei = async { networkRequest.get(urlOumei) }
    val deferredDonghua = async { networkRequest.get(urlDonghua) }

    // Awaiting in this fixed order keeps the section order stable, whichever request finishes
    // first.
    val resultDalu = deferredDalu.await()
    val resultHan = deferredHan.await()
    val resultOumei = deferredOumei.await()
    val resultDonghua = deferredDonghua.await()

    //分类影片取前若干个
    if (resultDalu.code == 200) {
        val hotTv = ArrayList<Channel>()
        val json = resultDalu.data.toString()
        val data = (Gson().fromJson(json, MacVodData::class.java))
        var indexHot = 0
        // forEach still visits every item after the cap is reached; indexHot only stops further
        // additions.
        data.list?.forEach {
            if (indexHot < BFZY.HOT_TOTAL) {
                // typeName!! throws if any item lacks a type name, which aborts the whole
                // function.
                val channel = Channel().createChannel(it, BFZY.name, BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                indexHot++
            }
        }

        // Integer division rounds down to an even count for two-column rows, for example 7
        // channels become 6 and 1 becomes 0, leaving an empty grid after the title.
        var hotTotal = (hotTv.size / 2) * 2
        val selectedItems1 = hotTv.take(hotTotal)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播动漫"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems1)))
    }

    if (resultHan.code == 200) {
        val hotTv = ArrayList<Channel>()
        val json = resultHan.data.toString()
        val data = (Gson().fromJson(json, MacVodData::class.java))
        var indexHot = 0
        data.list?.forEach {
            // The remaining sections use OTHER_TOTAL as their cap instead of HOT_TOTAL.
            if (indexHot < BFZY.OTHER_TOTAL) {
                val channel = Channel().createChannel(it, BFZY.name, BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                indexHot++
            }
        }

        // This rounds down to a multiple of three, for example 8 channels become 6 and 2 become 0.
        var hotTotal = (hotTv.size / 3) * 3
        val selectedItems = hotTv.take(hotTotal)
        result.add(UIInfo(UIEnums.TITLE2.type, "日漫专场"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    if (resultOumei.code == 200) {
        val hotTv = ArrayList<Channel>()
        val json = resultOumei.data.toString()
        val data = (Gson().fromJson(json, MacVodData::class.java))
        var indexHot = 0
        data.list?.forEach {
            if (indexHot < BFZY.OTHER_TOTAL) {
                val channel = Channel().createChannel(it, BFZY.name, BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                indexHot++
            }
        }

        val hotTotal = (hotTv.size / 3) * 3
        val selectedItems = hotTv.take(hotTotal)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美精选番剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    if (resultDonghua.code == 200) {
        val hotTv = ArrayList<Channel>()
        val json = resultDonghua.data.toString()
        val data = (Gson().fromJson(json, MacVodData::class.java))
        var indexHot = 0
        data.list?.forEach {
            if (indexHot < BFZY.OTHER_TOTAL) {
                val channel = Channel().createChannel(it, BFZY.name, BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                indexHot++
            }
        }
        // This uses the same three-column trimming as the two sections above, and this pair is
        // always the last one appended.
        var hotTotal = (hotTv.size / 3) * 3
        val selectedItems = hotTv.take(hotTotal)
        result.add(UIInfo(UIEnums.TITLE2.type, "最炫酷的动画片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
}
