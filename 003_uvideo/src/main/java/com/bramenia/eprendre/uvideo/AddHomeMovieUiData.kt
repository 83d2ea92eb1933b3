/*
 * Builds the movie part of a home screen. It starts four requests concurrently in the caller's
 * scope and waits for all of them. Then, for each response whose code is 200, it parses the data
 * into MacVodData and turns a capped number of entries into Channel objects. For that section it
 * appends a title UIInfo and then a grid UIInfo holding the channels as JSON to the shared result
 * list. Sections always follow argument order, and a section whose code is not 200 adds nothing.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

//将网络请求到的Movie数据生成UIInfo
suspend fun CoroutineScope.addHomeMovieUiData(
    result: ArrayList<UIInfo>,
    networkRequest: BFZY.NetworkRequest,
    urlDongzuo: String,
    urlAiqing: String,
    urlKongbu: String,
    urlKehuan: String,
){
    // The four async blocks run concurrently, so the total wait is roughly the slowest request
    // rather than the sum of all four.
    val dongzuoData = async {
        requestMovie(networkRequest, urlDongzuo)
    }
    val aiqingData = async {
        requestMovie(networkRequest, urlAiqing)
    }
    val kongbuData = async {
        requestMovie(networkRequest, urlKongbu)
    }
    val kehuanData = async {
        requestMovie(networkRequest, urlKehuan)
    }
    // Awaiting in this fixed order keeps the section order stable whichever request finishes
    // first; an exception thrown by a request is rethrown here.
    val resultDongzuo = dongzuoData.await()
    val resultAiqing = aiqingData.await()
    val resultKongbu = kongbuData.await()
    val resultKehuan = kehuanData.await()

    //热播电影
    if(resultDongzuo.code == 200) {
        //只取2的倍数个数据
        val hotTv: ArrayList<Channel> = ArrayList()
        // The data is parsed through its string form. A null list builds no channels, but the
        // title and an empty grid are still added.
        val macVodData = Gson().fromJson(
            resultDongzuo.data.toString(),
            MacVodData::class.java
        )
        var count = 0
        macVodData.list?.run {
            for (it in this) {
                // Stops after BFZY.HOT_TOTAL channels, so a longer list is cut rather than
                // failing.
                if(count >= BFZY.HOT_TOTAL) {
                    break
                }
                // typeName!! throws if an entry has no typeName, which aborts the whole function
                // rather than skipping that entry.
                val channel = Channel().run {
                    createChannel(
                        it, BFZY.name,
                        BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!)
                    )
                }
                hotTv.add(channel)
                count++
            }
        }
        val count1 = hotTv.size
        // Rounds down to an even count, for example 7 channels give 7 - 1 = 6 and 1 channel gives
        // 0.
        val r1 = count1 - count1 % 2
        //+UIInfo热播电影
        result.add(
            UIInfo(
                UIEnums.TITLE1.type,
                "热播电影"
            )
        )
        // take(r1) drops any odd leftover channel, so the grid may be empty while its title is
        // still shown.
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW1.type,
                Gson().toJson(hotTv.take(r1))
            )
        )
    }
    //甜甜的爱情
    if(resultAiqing.code == 200) {
        //只取3的倍数个数据
        val hotTv: ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(
            resultAiqing.data.toString(),
            MacVodData::class.java
        )
        var count = 0
        macVodData.list?.run {
            for (it in this) {
                // The later sections share the OTHER_TOTAL cap instead of HOT_TOTAL.
                if(count >= BFZY.OTHER_TOTAL) {
                    break
                }
                val channel = Channel().run {
                    createChannel(
                        it, BFZY.name,
                        BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!)
                    )
                }
                hotTv.add(channel)
                count++
            }
        }
        val count1 = hotTv.size
        // Rounds down to a multiple of 3, for example 8 gives 8 - 2 = 6 and 2 gives 0.
        val r1 = count1 - count1 % 3
        //+UIInfo甜甜的爱情
        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "甜甜的爱情"
            )
        )
        // GRIDVIEW2 is used here, unlike the first section's GRIDVIEW1, and the count is trimmed
        // by 3 instead of 2.
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(r1))
            )
        )
    }
    //胆小误入
    if(resultKongbu.code == 200) {
        //只取3的倍数个数据
        val hotTv: ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(
            resultKongbu.data.toString(),
            MacVodData::class.java
        )
        // The counter restarts at zero for each section, so each one is capped on its own.
        var count = 0
        macVodData.list?.run {
            for (it in this) {
                if(count >= BFZY.OTHER_TOTAL) {
                    break
                }
                val channel = Channel().run {
                    createChannel(
                        it, BFZY.name,
                        BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!)
                    )
                }
                hotTv.add(channel)
                count++
            }
        }
        val count1 = hotTv.size
        // Uses the same multiple-of-3 trimming as the previous section.
        val r1 = count1 - count1 % 3
        //UIInfo胆小误入
        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "胆小误入"
            )
        )
        // Reuses TITLE2 and GRIDVIEW2, so the two sections differ only by their title text and
        // data.
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(r1))
            )
        )
    }
    //科幻大片
    if(resultKehuan.code == 200) {
        //只取3的倍数个数据
        val hotTv: ArrayList<Channel> = ArrayList()
        val macVodData = Gson().fromJson(
            resultKehuan.data.toString(),
            MacVodData::class.java
        )
        var count = 0
        macVodData.list?.run {
            for (it in this) {
                // The cap counts only channels already added, so an entry whose build throws ends
                // the function before it is counted.
                if(count >= BFZY.OTHER_TOTAL) {
                    break
                }
                val channel = Channel().run {
                    createChannel(
                        it, BFZY.name,
                        BFZY.PLAY_FORM_DES, BFZY.PLAY_FORM_TITLE, BFZY.PLAY_FORM_SORT, BFZY.getTypeByCat(it.typeName!!)
                    )
                }
                hotTv.add(channel)
                count++
            }
        }
        val count1 = hotTv.size
        // For example, 5 channels keep 3 and 9 channels keep all 9.
        val r1 = count1 - count1 % 3
        //UIInfo科幻大片
        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "科幻大片"
            )
        )
        // This grid, if added, is the last item this function appends to result.
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(hotTv.take(r1))
            )
        )
    }
}
