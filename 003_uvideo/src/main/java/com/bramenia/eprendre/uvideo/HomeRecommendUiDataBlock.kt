/*
 * Fetches seven home-page recommendation feeds at the same time, then turns each successful
 * response into a pair of rows (a heading and a grid of channels) appended to a caller-supplied
 * list. Every fetch is started before any is awaited, and all are awaited before anything is
 * appended, so a failure surfaces before the result is touched. Sections are appended in a fixed
 * order (TV, Korean, movie, donghua, variety, cartoon, Ri), whatever order the requests finish in.
 * A grid uses two columns for the first section and three for the rest, and each grid is trimmed
 * to whole rows.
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
 * Must run inside a coroutine scope because it uses async; it fills result in place and returns
 * nothing. Each URL feeds one section, and a section is skipped when its response code is not 200.
 */
internal suspend fun CoroutineScope.loadHomeRecommendUiData(
    networkRequest: JiSuZY.NetworkRequest,
    urlTv: String,
    urlHan: String,
    urlMovie: String,
    urlDonghua: String,
    urlVariety: String,
    urlCartoon: String,
    urlRi: String,
    result: ArrayList<UIInfo>
) {
    // All seven requests start here before the first await, so they run concurrently rather than
    // one after another.
    val d1 = async { fetchRecommendTv(networkRequest, urlTv) }
    val d2 = async { networkRequest.fetchHomeRecommendDeferredHan(urlHan) }
    val d3 = async { fetchRecommendMovie(networkRequest, urlMovie) }
    val d4 = async { networkRequest.fetchHomeRecommendDeferredDonghua(urlDonghua) }
    val d5 = async { networkRequest.fetchHomeRecommendDeferred3(urlVariety) }
    val d6 = async { networkRequest.fetchHomeRecommendDeferred4(urlCartoon) }
    val d7 = async { networkRequest.fetchHomeRecommendDeferredRi(urlRi) }
    // Awaiting in declaration order only fixes the order results are read; total wait time is set
    // by the slowest request. An exception from any fetch is rethrown at its await, before any
    // section is added.
    val data1 = d1.await()
    val data2 = d2.await()
    val data3 = d3.await()
    val data4 = d4.await()
    val data5 = d5.await()
    val data6 = d6.await()
    val data7 = d7.await()

    // A section is added only for code 200; any other code leaves no title and no grid for that
    // feed, and later sections still appear.
    if (data1.code == 200) {
        val HOTTvTitle = UIEnums.TITLE1.type
        val HOTTvGrid = UIEnums.GRIDVIEW1.type
        val HOTTvWord = "热播精选"

        val hotTv: ArrayList<Channel> = ArrayList()
        // The payload is turned into text with a string template, then Gson parses that text as
        // MacVodData.
        val dataBean = Gson().fromJson<MacVodData>("${data1.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        // A null list still yields a title and an empty grid, because the trimming and appending
        // below run regardless.
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.HOT_TOTAL) {
                    // Each item needs a non-null typeName because of the !! below; a null throws
                    // and stops the load, leaving result with only the sections added so far.
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    hotTv.add(chan)
                    total++
                }
            }
        }
        // Drops the remainder so the two-column grid has no half-filled row: 7 channels give 7 - 1
        // = 6, and 1 channel gives 0, which serializes as an empty JSON array.
        val count = hotTv.size - (hotTv.size % 2)
        val retunrL = hotTv.take(count)
        // The heading row is appended first so it sits directly above its grid in result.
        val BeanTvTitle = UIInfo(HOTTvTitle, HOTTvWord)
        result.add(BeanTvTitle)
        // The grid row carries its channels as a JSON string, to be decoded by whatever renders
        // GRIDVIEW1.
        val BeanTvGrid = UIInfo(HOTTvGrid, Gson().toJson(retunrL))
        result.add(BeanTvGrid)
    }
    // This and the following sections use the TITLE2/GRIDVIEW2 types and are capped at OTHER_TOTAL
    // items instead of HOT_TOTAL.
    if (data2.code == 200) {
        val OtherTitle = UIEnums.TITLE2.type
        val HOTGrid = UIEnums.GRIDVIEW2.type
        val HOTWord = "必追韩剧"

        val hotTv: ArrayList<Channel> = ArrayList()
        val dataBean = Gson().fromJson<MacVodData>("${data2.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.OTHER_TOTAL) {
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    hotTv.add(chan)
                    total++
                }
            }
        }
        // Trims to a multiple of three for the three-column grid: 8 channels give 8 - 2 = 6, and 2
        // channels give 0.
        val count = hotTv.size - (hotTv.size % 3)
        val retunrL = hotTv.take(count)
        val BeanOtherTitle = UIInfo(OtherTitle, HOTWord)
        result.add(BeanOtherTitle)
        val BeanOtherGrid = UIInfo(HOTGrid, Gson().toJson(retunrL))
        result.add(BeanOtherGrid)
    }
    // The movie section is fetched through fetchRecommendMovie, like the TV section, while the
    // others call NetworkRequest methods directly; the parsing, the cap and the trimming are the
    // same.
    if (data3.code == 200) {
        val OtherTitle = UIEnums.TITLE2.type
        val HOTGrid = UIEnums.GRIDVIEW2.type
        val HOTWord = "推荐电影"

        val hotActionMovie: ArrayList<Channel> = ArrayList()
        val dataBean = Gson().fromJson<MacVodData>("${data3.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.OTHER_TOTAL) {
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    hotActionMovie.add(chan)
                    total++
                }
            }
        }
        val count = hotActionMovie.size - (hotActionMovie.size % 3)
        val returnMovie = hotActionMovie.take(count)
        val BeanOtherTitle = UIInfo(OtherTitle, HOTWord)
        result.add(BeanOtherTitle)
        val BeanOtherGrid = UIInfo(HOTGrid, Gson().toJson(returnMovie))
        result.add(BeanOtherGrid)
    }
    // Same steps as the sections above, applied to the donghua response.
    if (data4.code == 200) {
        val OtherTitle = UIEnums.TITLE2.type
        val HOTGrid = UIEnums.GRIDVIEW2.type
        val HOTWord = "动画片"

        val hotActionMovie: ArrayList<Channel> = ArrayList()
        val dataBean = Gson().fromJson<MacVodData>("${data4.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.OTHER_TOTAL) {
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    hotActionMovie.add(chan)
                    total++
                }
            }
        }
        val count = hotActionMovie.size - (hotActionMovie.size % 3)
        val retunDonghua = hotActionMovie.take(count)
        val BeanOtherTitle = UIInfo(OtherTitle, HOTWord)
        result.add(BeanOtherTitle)
        val BeanOtherGrid = UIInfo(HOTGrid, Gson().toJson(retunDonghua))
        result.add(BeanOtherGrid)
    }
    // Same steps, applied to the variety response.
    if (data5.code == 200) {
        val OtherTitle = UIEnums.TITLE2.type
        val HOTGrid = UIEnums.GRIDVIEW2.type
        val HOTWord = "爆笑综艺"

        val happyAction: ArrayList<Channel> = ArrayList()
        val dataBean = Gson().fromJson<MacVodData>("${data5.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.OTHER_TOTAL) {
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    happyAction.add(chan)
                    total++
                }
            }
        }
        val count = happyAction.size - (happyAction.size % 3)
        val returnLook = happyAction.take(count)
        val BeanOtherTitle = UIInfo(OtherTitle, HOTWord)
        result.add(BeanOtherTitle)
        val BeanOtherGrid = UIInfo(HOTGrid, Gson().toJson(returnLook))
        result.add(BeanOtherGrid)
    }
    // Same steps, applied to the cartoon response.
    if (data6.code == 200) {
        val OtherTitle = UIEnums.TITLE2.type
        val HOTGrid = UIEnums.GRIDVIEW2.type
        val HOTWord = "动漫专区"

        val cartoonAction: ArrayList<Channel> = ArrayList()
        val dataBean = Gson().fromJson<MacVodData>("${data6.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.OTHER_TOTAL) {
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    cartoonAction.add(chan)
                    total++
                }
            }
        }
        val count = cartoonAction.size - (cartoonAction.size % 3)
        val retunCartoon = cartoonAction.take(count)
        val BeanOtherTitle = UIInfo(OtherTitle, HOTWord)
        result.add(BeanOtherTitle)
        val BeanOtherGrid = UIInfo(HOTGrid, Gson().toJson(retunCartoon))
        result.add(BeanOtherGrid)
    }
    // The last section is handled like the others, so it always comes last in result when its
    // response succeeds.
    if (data7.code == 200) {
        val OtherTitle = UIEnums.TITLE2.type
        val HOTGrid = UIEnums.GRIDVIEW2.type
        val HOTWord = "日漫精品"

        val cartoonAction: ArrayList<Channel> = ArrayList()
        val dataBean = Gson().fromJson<MacVodData>("${data7.data}", MacVodData::class.java)
        val arrayList = dataBean.list
        arrayList?.let { list ->
            var total = 0
            list.forEach { bean ->
                if (total < JiSuZY.OTHER_TOTAL) {
                    val chan = Channel().createChannel(
                        bean, JiSuZY.name, JiSuZY.PLAY_FORM_DES, JiSuZY.PLAY_FORM_TITLE, JiSuZY.PLAY_FORM_SORT,
                        JiSuZY.getTypeByCat(bean.typeName!!)
                    )
                    cartoonAction.add(chan)
                    total++
                }
            }
        }
        // With OTHER_TOTAL items available, the grid keeps OTHER_TOTAL rounded down to a multiple
        // of three.
        val count = cartoonAction.size - (cartoonAction.size % 3)
        val retunCartoon = cartoonAction.take(count)
        val BeanOtherTitle = UIInfo(OtherTitle, HOTWord)
        result.add(BeanOtherTitle)
        // Adding this grid ends the function; result keeps whatever it held before the call,
        // followed by two entries for each section whose response succeeded.
        val BeanOtherGrid = UIInfo(HOTGrid, Gson().toJson(retunCartoon))
        result.add(BeanOtherGrid)
    }
}
