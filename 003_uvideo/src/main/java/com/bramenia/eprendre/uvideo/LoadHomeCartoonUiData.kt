/*
 * Builds the home cartoon sections from four category URLs. All four GETs start as async children
 * of the caller's scope before any is awaited, so they run in parallel. The awaits run in a fixed
 * order, so sections reach result as Dalu, Ouri, Oumei, Donghua, whatever order the responses
 * arrive in. Each successful response becomes capped, trimmed Channel lists, appended as a title
 * entry followed by a grid entry.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadHomeCartoonUiData(result: ArrayList<UIInfo>, networkRequest: ShanDianZY.NetworkRequest, urlDalu: String, urlOuri: String, urlOumei: String, urlDonghua: String) {
    val deferredDalu: Deferred<ResultNet> = async {
        networkRequest.get(urlDalu)
    }
    val deferredOuri: Deferred<ResultNet> = async {
        networkRequest.get(urlOuri)
    }
    val deferredOumei: Deferred<ResultNet> = async {
        networkRequest.get(urlOumei)
    }
    val deferredDonghua: Deferred<ResultNet> = async {
        networkRequest.get(urlDonghua)
    }

    val resultDalu = deferredDalu.await()
    val resultOuri = deferredOuri.await()
    val resultOumei = deferredOumei.await()
    val resultDonghua = deferredDonghua.await()
    // A section is added only when its response code is 200. Any other code skips both its title
    // and its grid.
    if (resultDalu.code == 200) {
        var i = 0
        val tv: ArrayList<Channel> = ArrayList()
        // The payload is re-parsed from its string form. A null list below leaves tv empty, so the
        // title and an empty JSON array are still added.
        val macVodDataDalu: MacVodData = Gson().fromJson(resultDalu.data.toString(), MacVodData::class.java)
        // The counter only gates adding, so at most HOT_TOTAL channels are kept, in list order.
        macVodDataDalu.list?.forEach { vodData ->
            if (i < ShanDianZY.HOT_TOTAL) {
                // Every channel takes its type from its own typeName, and the !! throws if that
                // name is null.
                tv.add(Channel().createChannel(vodData, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT, ShanDianZY.getTypeByCat(vodData.typeName!!)))
                i++
            }
        }
        val tvByNumber: Int = tv.size
        // Keeps an even count, for example 5 channels give 5 - 1 = 4.
        val numberEnableInt: Int = tvByNumber.minus(tvByNumber % 2)//number / 2 取整
        val tvEnable = tv.take(numberEnableInt)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播动漫"))
        // The grid carries the kept channels as a JSON string inside UIInfo.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(tvEnable)))
    }
    if (resultOuri.code == 200) {
        var i = 0
        val tv: ArrayList<Channel> = ArrayList()
        val macVodDataOuri: MacVodData = Gson().fromJson(resultOuri.data.toString(), MacVodData::class.java)
        // Same steps as the first section, but capped at OTHER_TOTAL and trimmed to a multiple of
        // three.
        macVodDataOuri.list?.forEach { vodData ->
            if (i < ShanDianZY.OTHER_TOTAL) {
                tv.add(Channel().createChannel(vodData, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT, ShanDianZY.getTypeByCat(vodData.typeName!!)))
                i++
            }
        }
        val tvByNumber: Int = tv.size
        // For example, 7 channels give 7 - 7 % 3 = 6, and 2 channels give 0, leaving an empty grid
        // under the title.
        val numberEnableInt: Int = tvByNumber.minus(tvByNumber % 3)//number / 3 取整
        val tvEnable = tv.take(numberEnableInt)
        result.add(UIInfo(UIEnums.TITLE2.type, "日漫专场"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(tvEnable)))
    }
    // This section and the last one reuse TITLE2 and GRIDVIEW2. They differ from the Ouri section
    // only in source URL and title text.
    if (resultOumei.code == 200) {
        var i = 0
        val tv: ArrayList<Channel> = ArrayList()
        val macVodDataOumei: MacVodData = Gson().fromJson(resultOumei.data.toString(), MacVodData::class.java)
        macVodDataOumei.list?.forEach { vodData ->
            if (i < ShanDianZY.OTHER_TOTAL) {
                tv.add(Channel().createChannel(vodData, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT, ShanDianZY.getTypeByCat(vodData.typeName!!)))
                i++
            }
        }
        val tvByNumber: Int = tv.size
        val numberEnableInt: Int = tvByNumber.minus(tvByNumber % 3)//number / 3 取整
        val tvEnable = tv.take(numberEnableInt)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美精选番剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(tvEnable)))
    }
    if (resultDonghua.code == 200) {
        var i = 0
        val tv: ArrayList<Channel> = ArrayList()
        val macVodDataDonghua: MacVodData = Gson().fromJson(resultDonghua.data.toString(), MacVodData::class.java)
        macVodDataDonghua.list?.forEach { vodData ->
            if (i < ShanDianZY.OTHER_TOTAL) {
                // As in every section, a null typeName here throws and ends the whole load after
                // earlier sections were already appended.
                tv.add(Channel().createChannel(vodData, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT, ShanDianZY.getTypeByCat(vodData.typeName!!)))
                i++
            }
        }
        val tvByNumber: Int = tv.size
        val numberEnableInt: Int = tvByNumber.minus(tvByNumber % 3)//number / 3 取整
        val tvEnable = tv.take(numberEnableInt)
        result.add(UIInfo(UIEnums.TITLE2.type, "最炫酷的动画片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(tvEnable)))
    }
}
