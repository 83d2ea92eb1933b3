/*
 * Fetches four variety-show category listings at once, then turns each successful JSON response
 * into a grid section appended to the caller's result list. The four requests start together in
 * the receiving scope, and parsing begins only after all of them complete. Each response with HTTP
 * 200 is parsed as MacVodData, capped to a fixed number of Channel items and trimmed. It then adds
 * a title entry and a grid entry holding the items as JSON. Sections always land in the order
 * dalu, han, gang, oumei, and a failed category is skipped.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Mutates result in place: each of the four categories adds either nothing or a title entry
 * followed by a grid entry.
 */
suspend fun CoroutineScope.loadHomeVarietyUIData(result: ArrayList<UIInfo>,
    networkRequest: IKunZY.NetworkRequest, url_dalu: String, url_han: String, url_gang: String, url_oumei: String) {
    val deferred1  = async { IKunZYGetHomeVarietyUIDataDeferred1(networkRequest, url_dalu)}
    val deferredhan = async { IKunZYGetHomeVarietyUIDataDeferredHan(networkRequest, url_han)}
    val deferredgang  = async { IKunZYGetHomeVarietyUIDataDeferredGang(networkRequest, url_gang)}
    val deferredoumei  = async { IKunZYGetHomeVarietyUIDataDeferredOumei(networkRequest, url_oumei)}

    // All four awaits finish before any parsing, so the section order in result never depends on
    // which request returns first.
    val resultdalu = deferred1.await()
    val resulthan = deferredhan.await()
    val resultgang = deferredgang.await()
    val resultoumei = deferredoumei.await()

    // Any code other than HTTP 200 drops this section silently, with no placeholder title.
    if (resultdalu.code == HttpURLConnection.HTTP_OK) {
        val hotTv: java.util.ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
        var count = 0
        // A null list yields no channels; count stops additions at IKunZY.HOT_TOTAL, while forEach
        // still walks the remaining items.
        macVodData.list?.forEach {
            if (count < IKunZY.HOT_TOTAL) {
                hotTv.add(Channel().createChannel(it, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT, IKunZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        // trim to full grid rows
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
        // The grid payload is the selected Channel list serialized to a JSON string, so consumers
        // must parse it back.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
    if (resulthan.code == HttpURLConnection.HTTP_OK) {
        val hotTv: java.util.ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
            var count = 0
            macVodData.list?.forEach {
                // The three remaining sections cap with IKunZY.OTHER_TOTAL rather than HOT_TOTAL.
                if (count<IKunZY.OTHER_TOTAL) {
                    hotTv.add(Channel().createChannel(it, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT, IKunZY.getTypeByCat(it.typeName!!)))
                    count++
                }
            }
            val totalItems = hotTv.size
            // Example: 10 channels gives 10 - 10 % 3 = 9, so the last one is dropped; with fewer
            // than 3 the grid is empty but the title is still added.
            val maxDivisibleByThree = totalItems - (totalItems % 3)
            val selectedItems = hotTv.take(maxDivisibleByThree)
            // This section and the two after it use TITLE2 and GRIDVIEW2, while the first section
            // uses TITLE1 and GRIDVIEW1.
            result.add(UIInfo(UIEnums.TITLE2.type, "日韩综艺"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    if (resultgang.code == HttpURLConnection.HTTP_OK) {
        val hotTv: java.util.ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(resultgang.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach {
            if (count<IKunZY.OTHER_TOTAL) {
                hotTv.add(Channel().createChannel(it, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT, IKunZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "港台综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    if (resultoumei.code == HttpURLConnection.HTTP_OK) {
        val hotTv: java.util.ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(resultoumei.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach {
            if (count<IKunZY.OTHER_TOTAL) {
                hotTv.add(Channel().createChannel(it, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT, IKunZY.getTypeByCat(it.typeName!!)))
                count++
            }
        }
        val totalItems = hotTv.size
        // Same trim as the Japan/Korea and Hong Kong/Taiwan sections: the grid keeps the largest
        // multiple of three that does not exceed the channel count.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

}
