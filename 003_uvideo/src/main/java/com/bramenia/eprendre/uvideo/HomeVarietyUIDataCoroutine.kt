/*
 * Builds the home-screen variety rows by running four fetches concurrently and appending entries
 * to the caller's shared result list. Results are awaited and handled in a fixed order, so
 * sections land in the list in that order no matter which request finishes first. Each successful
 * response is parsed into MacVodData, capped, converted to Channel objects, trimmed to fit its
 * grid, and then serialized back to JSON inside a UIInfo.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches the four variety sections in parallel, then appends a title and a grid for each successful response.
internal suspend fun CoroutineScope.fillHomeVarietyUIData(
    result: ArrayList<UIInfo>,
    networkRequest:JiSuZY.NetworkRequest,
    urlDalu:String,
    urlHan:String,
    urlGang:String,
    urlOumei:String){
    // Each fetch object is invoked as a function inside async on the receiver scope, so all four
    // requests are in flight before the first await.
    val deferreddalu = async {
        HomeVarietyDaluFetchCoroutine(networkRequest, urlDalu)()
    }
    val deferredhan = async {
        HomeVarietyKoreaFetchCoroutine(networkRequest, urlHan)()
    }
    val deferredgang = async {
        HomeVarietyHongKongFetchCoroutine(networkRequest, urlGang)()
    }
    val deferredoumei = async {
        HomeVarietyEuropeAmericaFetchCoroutine(networkRequest, urlOumei)()
    }
    // An await rethrows any exception its fetch threw, which ends this function before any section
    // is appended.
    val resultdalu = deferreddalu.await()
    val resulthan = deferredhan.await()
    val resultgang = deferredgang.await()
    val resultoumei = deferredoumei.await()
    // Any code other than 200 skips the section, so it adds neither a title nor a grid.
    if(resultdalu.code == 200){
        var convertObj = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
        var hotTv = ArrayList<Channel>()
        var count = 0
        // A null list adds nothing, yet the title and an empty grid are still appended. The count
        // check stops adding after HOT_TOTAL items but does not stop the loop, and a null typeName
        // on any item throws.
        convertObj.list?.forEach {
            if (count < JiSuZY.HOT_TOTAL) {
                val bean = Channel()
                hotTv.add(bean.createChannel(it, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT, JiSuZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        // This trims the count to an even number: 7 items keep 6, and 1 item keeps 0.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // Only this first section uses the TITLE1/GRIDVIEW1 types; the other three use
        // TITLE2/GRIDVIEW2.
        result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
    if(resulthan.code == 200){
        var convertObj = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
        var hotTv = ArrayList<Channel>()
        var count = 0
        convertObj.list?.forEach {
            // These sections are capped at OTHER_TOTAL instead of HOT_TOTAL.
            if (count < JiSuZY.OTHER_TOTAL) {
                val bean = Channel()
                hotTv.add(bean.createChannel(it, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT, JiSuZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        // This trims the count to a multiple of three: 8 items keep 6, and 2 items keep 0, which
        // still leaves a title above an empty grid.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "日韩综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    if(resultgang.code == 200){
        // The same parse, cap and trim as the previous section are applied here.
        var convertObj = Gson().fromJson(resultgang.data.toString(), MacVodData::class.java)
        var hotTv = ArrayList<Channel>()
        var count = 0
        convertObj.list?.forEach {
            if (count < JiSuZY.OTHER_TOTAL) {
                val bean = Channel()
                hotTv.add(bean.createChannel(it, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT, JiSuZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "港台综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    if(resultoumei.code == 200){
        // The last section follows the same steps, so it is always appended after the other three.
        var convertObj = Gson().fromJson(resultoumei.data.toString(), MacVodData::class.java)
        var hotTv = ArrayList<Channel>()
        var count = 0
        convertObj.list?.forEach {
            if (count < JiSuZY.OTHER_TOTAL) {
                val bean = Channel()
                hotTv.add(bean.createChannel(it, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT, JiSuZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
}
