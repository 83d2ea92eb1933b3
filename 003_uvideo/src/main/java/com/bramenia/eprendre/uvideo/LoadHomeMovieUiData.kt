/*
 * Builds movie sections by fetching four category URLs concurrently and appending rows to the
 * caller's result list. Each response with code 200 is decoded from JSON as MacVodData, capped in
 * size, turned into Channel items and trimmed to whole grid rows. Each successful section adds a
 * title entry, then a grid entry holding those items as JSON, in the fixed order dongzuo, aiqing,
 * kongbu, kehuan.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadHomeMovieUiData(
    networkRequest: JiSuZY.NetworkRequest,
    urlDongzuo: String,
    urlAiqing: String,
    urlKongbu: String,
    urlKehuan: String,
    result: ArrayList<UIInfo>
) {
    // All four requests start before any await, so they run in parallel within the receiver scope.
    val dongzuoDeferred = async { networkRequest.get(urlDongzuo) }
    val aiqingDeferred = async { networkRequest.get(urlAiqing) }
    val kongbuDeferred = async { networkRequest.get(urlKongbu) }
    val kehuanDeferred = async { networkRequest.get(urlKehuan) }

    // An exception from any request is rethrown here, before any section is appended, so result
    // gains no rows at all.
    val dongzuoResult = dongzuoDeferred.await()
    val aiqingResult = aiqingDeferred.await()
    val kongbuResult = kongbuDeferred.await()
    val kehuanResult = kehuanDeferred.await()

    // Any other code drops this whole section, title and grid, without adding a placeholder.
    if (dongzuoResult.code == 200) {
        val hotTv: java.util.ArrayList<Channel> = java.util.ArrayList()
        val resultMessage = dongzuoResult.data
        val macVodData: MacVodData = Gson().fromJson(java.lang.String.valueOf(resultMessage), MacVodData::class.java)
        var index = 0
        // A null list skips the loop and leaves hotTv empty, yet the section is still added with
        // an empty JSON array as its grid.
        macVodData.list?.forEach {
            // Every item is visited, but only the first HOT_TOTAL become Channels; later items
            // fail this check and are ignored.
            if (index < JiSuZY.HOT_TOTAL) {
                val hotItem = Channel().createChannel(
                    it,
                    JiSuZY.name,
                    JiSuZY.PLAY_FORM_DES,
                    JiSuZY.PLAY_FORM_TITLE,
                    JiSuZY.PLAY_FORM_SORT,
                    JiSuZY.getTypeByCat(it.typeName!!)
                )
                hotTv.add(hotItem)
                index++
            }
        }
        //-----每行2个
        val remainder = hotTv.size % 2
        // Dropping the remainder keeps only full rows of two: 5 items give remainder 1, so take(4)
        // keeps the first four.
        val selectedItems = hotTv.take(hotTv.size - remainder)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播电影"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }

    if (aiqingResult.code == 200) {
        val hotTv: java.util.ArrayList<Channel> = java.util.ArrayList()
        val resultMessage = aiqingResult.data
        val macVodData: MacVodData = Gson().fromJson(java.lang.String.valueOf(resultMessage), MacVodData::class.java)
        var index = 0
        macVodData.list?.forEach {
            // The other three sections cap at OTHER_TOTAL instead of HOT_TOTAL and lay out three
            // items per row.
            if (index < JiSuZY.OTHER_TOTAL) {
                val hotItem = Channel().createChannel(
                    it,
                    JiSuZY.name,
                    JiSuZY.PLAY_FORM_DES,
                    JiSuZY.PLAY_FORM_TITLE,
                    JiSuZY.PLAY_FORM_SORT,
                    JiSuZY.getTypeByCat(it.typeName!!)
                )
                hotTv.add(hotItem)
                index++
            }
        }
        //-----每行3个
        val remainder = hotTv.size % 3
        // For rows of three, 7 items leave remainder 1 and take(6) keeps six; 2 items leave
        // remainder 2, so the grid is empty.
        val selectedItems = hotTv.take(hotTv.size - remainder)
        result.add(UIInfo(UIEnums.TITLE2.type, "甜甜的爱恋"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    if (kongbuResult.code == 200) {
        val hotTv: java.util.ArrayList<Channel> = java.util.ArrayList()
        val resultMessage = kongbuResult.data
        val macVodData: MacVodData = Gson().fromJson(java.lang.String.valueOf(resultMessage), MacVodData::class.java)
        var index = 0
        macVodData.list?.forEach {
            if (index < JiSuZY.OTHER_TOTAL) {
                val hotItem = Channel().createChannel(
                    it,
                    JiSuZY.name,
                    JiSuZY.PLAY_FORM_DES,
                    JiSuZY.PLAY_FORM_TITLE,
                    JiSuZY.PLAY_FORM_SORT,
                    JiSuZY.getTypeByCat(it.typeName!!)
                )
                hotTv.add(hotItem)
                index++
            }
        }
        //-----每行3个
        val remainder = hotTv.size % 3
        val selectedItems = hotTv.take(hotTv.size - remainder)
        result.add(UIInfo(UIEnums.TITLE2.type, "胆小误入"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    // Same steps for kehuan, appended last, so its entries always come after any earlier sections.
    if (kehuanResult.code == 200) {
        val hotTv: java.util.ArrayList<Channel> = java.util.ArrayList()
        val resultMessage = kehuanResult.data
        val macVodData: MacVodData = Gson().fromJson(java.lang.String.valueOf(resultMessage), MacVodData::class.java)
        var index = 0
        macVodData.list?.forEach {
            if (index < JiSuZY.OTHER_TOTAL) {
                val hotItem = Channel().createChannel(
                    it,
                    JiSuZY.name,
                    JiSuZY.PLAY_FORM_DES,
                    JiSuZY.PLAY_FORM_TITLE,
                    JiSuZY.PLAY_FORM_SORT,
                    JiSuZY.getTypeByCat(it.typeName!!)
                )
                hotTv.add(hotItem)
                index++
            }
        }
        //-----每行3个
        val remainder = hotTv.size % 3
        val selectedItems = hotTv.take(hotTv.size - remainder)
        result.add(UIInfo(UIEnums.TITLE2.type, "科幻大片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

}
