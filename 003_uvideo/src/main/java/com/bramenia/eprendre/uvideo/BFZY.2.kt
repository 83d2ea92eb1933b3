package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object BFZY {
    suspend fun getHomeVarietyUIData(
        networkRequest: NetworkRequest, url_dalu: String,
        url_han: String, url_gang: String, url_oumei: String,
    ): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        // The four fetches run at the same time. If any one throws, the others are cancelled and
        // nothing is returned.
        coroutineScope {
            val deferred1 = async { networkRequest.fetchDalu(url_dalu) }
            val deferredhan = async { networkRequest.fetchHan(url_han) }
            val deferredgang = async { networkRequest.fetchGang(url_gang) }
            val deferredoumei = async { networkRequest.fetchOumei(url_oumei) }

            // 在这里等待所有异步任务完成
            val resultdalu = deferred1.await()
            // The awaits run in a fixed order, so sections always appear as dalu, han, gang,
            // oumei, whichever fetch finishes first.
            val resulthan = deferredhan.await()
            val resultgang = deferredgang.await()
            val resultoumei = deferredoumei.await()
            // A response other than 200 drops the whole section, title included.
            if (resultdalu.code == 200) {
                var hotTv: MutableList<Channel> = ArrayList()
                val macVodData = Gson().fromJson("${resultdalu.data}", MacVodData::class.java)
                var count = 0
                // Once the cap is reached, the loop keeps going over the rest of the list but adds
                // nothing.
                macVodData.list?.forEach { i ->
                    if (count < HOT_TOTAL) {
                        // A null typeName throws here. Inside coroutineScope that fails the whole
                        // call, so the other sections are lost too.
                        hotTv.add(Channel().createChannel(i, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(i.typeName!!)))
                        count++;
                    }
                }
                val totalItems = hotTv.size
                // Trims to an even count, not a multiple of three: 7 channels give 6 and 1 gives
                // 0. The title row is still added even when the grid is empty.
                val maxDivisibleByThree = totalItems - (totalItems % 2)
                val selectedItems = hotTv.take(maxDivisibleByThree) // 取所有可以被2整除的部分
                result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))

            }

            if (resulthan.code == 200) {
                val hotTv: MutableList<Channel> = ArrayList()
                val macVodData = Gson().fromJson("${resulthan.data}", MacVodData::class.java)
                var count = 0
                macVodData.list?.forEach { i ->
                    if (count < OTHER_TOTAL) {
                        hotTv.add(Channel().createChannel(i, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(i.typeName!!)))
                        count++;
                    }
                }
                val totalItems = hotTv.size
                // Trims to a whole number of rows of three: 8 channels give 6 and 2 give 0. An
                // empty grid still gets its title.
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // 取所有可以被3整除的部分
                val selectedItems = hotTv
                    .take(maxDivisibleByThree)
                // The han, gang and oumei sections share the TITLE2 and GRIDVIEW2 row types.
                result.add(UIInfo(UIEnums.TITLE2.type, "日韩综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))

            }


            if (resultgang.code == 200) {
                val hotTv: MutableList<Channel> = ArrayList()
                val macVodData = Gson().fromJson("${resultgang.data}", MacVodData::class.java)
                var count = 0
                macVodData.list?.forEach { i ->
                    if (count < OTHER_TOTAL) {
                        hotTv.add(Channel().createChannel(i, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(i.typeName!!)))
                        count++;
                    }
                }
                val totalItems = hotTv.size
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // 取所有可以被3整除的部分
                val selectedItems = hotTv
                    .take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "港台综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }

            if (resultoumei.code == 200) {
                val hotTv: MutableList<Channel> = ArrayList()
                val macVodData = Gson().fromJson("${resultoumei.data}", MacVodData::class.java)
                var count = 0
                macVodData.list?.forEach { i ->
                    if (count < OTHER_TOTAL) {
                        hotTv.add(Channel().createChannel(i, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(i.typeName!!)))
                        count++;
                    }
                }
                val totalItems = hotTv.size
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // 取所有可以被3整除的部分
                val selectedItems = hotTv
                    .take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "欧美综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
        }
        return result
    }
}
