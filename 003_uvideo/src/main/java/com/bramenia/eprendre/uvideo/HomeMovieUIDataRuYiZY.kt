/*
 * Builds the home screen's movie sections by fetching four category lists at once and appending
 * display rows to the caller's list. A response with code 200 is parsed from JSON into MacVodData.
 * Its items become Channel objects up to a cap, are trimmed to a grid-friendly count, and are
 * serialized back to JSON. Each section adds three UIInfo rows: a title, a grid and an empty ad
 * slot. Sections are added in action, romance, horror, science-fiction order, whichever request
 * finishes first.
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
 * All four requests start before any is awaited, so they run in parallel inside the caller's
 * scope; the result list is only appended to, never cleared.
 */
suspend fun CoroutineScope.loadHomeMovieUIData(result: ArrayList<UIInfo>, networkRequest: RuYiZY.NetworkRequest, urlDongzuo: String, urlAiqing: String, urlKongbu: String, urlKehuan: String){
    // 动作
    val deferredDongzuo = this.async { networkRequest.get(urlDongzuo) }

    // 爱情
    val deferredAiqing = this.async { networkRequest.get(urlAiqing)  }

    // 恐怖
    val deferredKongbu = this.async { networkRequest.get(urlKongbu) }

    // 科幻
    val deferredKehuan = this.async { networkRequest.get(urlKehuan)  }



    // 动作
    val resultDongzuo = deferredDongzuo.await()

    // 爱情
    val resultAiqing = deferredAiqing.await()

    // 恐怖
    val resultKongbu = deferredKongbu.await()

    // 科幻
    val resultKehuan = deferredKehuan.await()


    // A non-200 code skips this section entirely, so no title, grid or ad row is added for it.
    if (resultDongzuo.code == 200){
        val hotTv = ArrayList<Channel>()
        val macVodData = Gson().fromJson("${resultDongzuo.data}", MacVodData::class.java)
        var count = 0
        // The loop still visits every item but converts only the first HOT_TOTAL; a null list
        // leaves the grid empty, while its title and ad rows are still added.
        macVodData.list?.forEach {
            if (count < RuYiZY.HOT_TOTAL) {
                // typeName is forced non-null, so an item without one throws and ends the whole
                // function.
                val channel = Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT,RuYiZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                count += 1
            }
        }
        val totalItems = hotTv.size
        // Trims to an even count: 7 channels give 7 - 7 % 2 = 6, while 8 stay 8.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播电影"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }

    if (resultAiqing.code == 200){
        val hotTv = ArrayList<Channel>()
        val macVodData = Gson().fromJson("${resultAiqing.data}", MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach {
            // The non-hot categories are capped by OTHER_TOTAL instead of HOT_TOTAL.
            if (count < RuYiZY.OTHER_TOTAL) {
                val channel = Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT,RuYiZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                count += 1
            }
        }
        val totalItems = hotTv.size
        // Trims to a multiple of three: 10 channels give 10 - 10 % 3 = 9, and 2 give 0, which
        // leaves an empty grid.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "甜甜的爱恋"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }

    if (resultKongbu.code == 200){
        val hotTv = ArrayList<Channel>()
        val macVodData = Gson().fromJson("${resultKongbu.data}", MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach {
            if (count < RuYiZY.OTHER_TOTAL) {
                val channel = Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT,RuYiZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                count += 1
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // Horror and science fiction reuse the romance row types TITLE2 and GRIDVIEW2 and differ
        // only in their title text.
        result.add(UIInfo(UIEnums.TITLE2.type, "胆小误入"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }

    if (resultKehuan.code == 200){
        val hotTv = ArrayList<Channel>()
        val macVodData = Gson().fromJson("${resultKehuan.data}", MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach {
            if (count < RuYiZY.OTHER_TOTAL) {
                val channel = Channel().createChannel(it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE, RuYiZY.PLAY_FORM_SORT,RuYiZY.getTypeByCat(it.typeName!!))
                hotTv.add(channel)
                count += 1
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "科幻大片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        result.add(UIInfo(UIEnums.AD1.type, ""))
    }
}
