/*
 * Builds the cartoon home page by fetching four listing URLs at once and turning each successful
 * response into a title row and a grid row in the caller's list. All four requests start before
 * any is awaited. Results are awaited in URL order, so sections appear in the order url1 to url4.
 * A response whose code is not 200 adds neither a title nor a grid. Each grid carries its channels
 * as a JSON string.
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
 * 动漫首页 :热播动漫、日漫专场、欧美精选番剧、最炫酷的动画片
 *
 * @param   result: 保存累计数据
 * @param   networkRequest: IKunZY.NetworkRequest
 * @param   url1 热播动漫
 * @param   url2 日漫专场
 * @param   url3 欧美精选番剧
 * @param   url4 最炫酷的动画片
 */
suspend fun CoroutineScope.loadHomeCartoonUIData(
    result: ArrayList<UIInfo>,
    networkRequest: IKunZY.NetworkRequest,
    url1: String,
    url2: String,
    url3: String,
    url4: String
) {
    // Each async runs in the receiver scope, so the four requests overlap instead of running one
    // after another.
    val deferreds = listOf(
        async { networkRequest.get(url1) },
        async { networkRequest.get(url2) },
        async { networkRequest.get(url3) },
        async { networkRequest.get(url4) }
    )

    // 按顺序逐个等待结果
    val (hot, ys, zy, jlp) = deferreds.map { it.await() }
    
    //更新视图
    if (hot.code == 200) {
        val hot_tv: java.util.ArrayList<Channel> = java.util.ArrayList<Channel>();
        // The response data is turned into a string and parsed as MacVodData; a null list still
        // adds a title and an empty grid.
        val videoList = Gson().fromJson(hot.data.toString(), MacVodData::class.java)
        var i = 0;
        videoList.list?.forEach() {
            // The counter caps the hot section at HOT_TOTAL channels; later items are still
            // visited but ignored.
            if (i < IKunZY.HOT_TOTAL) {
                // A null typeName makes the non-null assertion throw, which ends the whole load.
                hot_tv.add(
                    Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                )
                i++
            }
        }
        
        // Rounds the count down to a multiple of two: 7 channels keep the first 6, and 1 channel
        // keeps none.
        val listHotTv = hot_tv.take(hot_tv.size / 2 * 2) 
        result.add(UIInfo(UIEnums.TITLE1.type, "热播动漫"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(listHotTv)))
    }
    
    if (ys.code == 200) {
        val hot_tv: java.util.ArrayList<Channel> = java.util.ArrayList<Channel>();
        val videoList = Gson().fromJson(ys.data.toString(), MacVodData::class.java)
        var i = 0;
        videoList.list?.forEach() {
            // The other three sections share the OTHER_TOTAL cap.
            if (i < IKunZY.OTHER_TOTAL) {
                hot_tv.add(
                    Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                )
                i++
            }
        }
        // Rounds down to a multiple of three: 8 channels keep 6, and 2 keep none, yet the title
        // and empty grid are still added.
        val listHotTv = hot_tv.take(hot_tv.size / 3 * 3) 
        result.add(UIInfo(UIEnums.TITLE2.type, "日漫专场"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(listHotTv)))
    }

    if (zy.code == 200) {
        val hot_tv: java.util.ArrayList<Channel> = java.util.ArrayList<Channel>();
        val videoList = Gson().fromJson(zy.data.toString(), MacVodData::class.java)
        var i = 0;
        videoList.list?.forEach() {
            if (i < IKunZY.OTHER_TOTAL) {
                hot_tv.add(
                    Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                )
                i++
            }
        }
        val listHotTv = hot_tv.take(hot_tv.size / 3 * 3) 
        // Uses the same TITLE2 and GRIDVIEW2 row types as the section before, with only the
        // heading and data changed.
        result.add(UIInfo(UIEnums.TITLE2.type, "欧美精选番剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(listHotTv)))
    }

    if (jlp.code == 200) {
        val hot_tv: java.util.ArrayList<Channel> = java.util.ArrayList<Channel>();
        val videoList = Gson().fromJson(jlp.data.toString(), MacVodData::class.java)
        var i = 0;
        videoList.list?.forEach() {
            if (i < IKunZY.OTHER_TOTAL) {
                hot_tv.add(
                    Channel().createChannel(
                        it,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(it.typeName!!)
                    )
                )
                i++
            }
        }
        val listHotTv = hot_tv.take(hot_tv.size / 3 * 3) 
        result.add(UIInfo(UIEnums.TITLE2.type, "最炫酷的动画片"))
        // The list is never cleared here, so these rows follow whatever the caller already put in
        // result.
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(listHotTv)))
    }
    return
}
