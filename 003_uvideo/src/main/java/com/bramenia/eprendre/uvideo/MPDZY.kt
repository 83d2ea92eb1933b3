/*
 * Serves one video site as a UVideo source, and every request is a query on the same videolist
 * address. Gson reads each JSON answer as MacVodData, and channels turns it into Channel objects,
 * dropping items of a few categories. page builds the paged VideoPage that search and
 * getAllDataList return. getHomeRecommendUI picks category ids for each tab and hands the request
 * addresses to the home loaders, while getChannelDetailInfo and getRecommendList read single
 * answers directly. All HTTP goes through NetworkRequest.get, which runs the blocking OkHttp call
 * on the IO dispatcher.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.sources.UVideo
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.ChannelEnums
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.OriginEnums
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.eprendre.base.utils.VideoCategoryHome
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu
import com.bramenia.eprendre.base.utils.VideoPage
import java.net.URLEncoder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 喵派对资源: the MacCMS video API of the site behind the MPDSPZY short plays.
 */
object MPDZY : UVideo() {
    override val sourceId = "mpdzy"
    override val url = "https://www.btjson.vip"
    override val name = "喵派对资源"
    override val icon = "https://www.btjson.vip/statics/img/logo_max_f.png"
    override val origin = OriginEnums.PARSE.type
    val HOT_TOTAL = 6
    var OTHER_TOTAL = 9
    /**
     * Each Channel this source builds, in channels and getChannelDetailInfo, gets these three
     * values as its play-form arguments.
     */
    var PLAY_FORM_DES = "miaoparty"
    var PLAY_FORM_TITLE = "喵派对接口"
    var PLAY_FORM_SORT = 9

    /**
     * This is a getter, so it is rebuilt from url on each read. Callers add their own parameters
     * with &; for example "$api&pg=2&t=13" gives .../api.php/provide/vod?ac=videolist&pg=2&t=13.
     */
    private val api get() = "$url/api.php/provide/vod?ac=videolist"

    /** Category names of the site; any other name counts as TV. */
    fun getTypeByCat(cat: String): Int = when {
        cat == "纪录片" -> ChannelEnums.DOCUMENTARY.type
        cat == "短剧" -> ChannelEnums.SHORTPLAY.type
        cat in listOf("体育", "篮球", "网球", "足球", "斯诺克") -> ChannelEnums.SPORTS.type
        cat.endsWith("动漫") -> ChannelEnums.CARTOON.type
        cat.endsWith("综艺") -> ChannelEnums.VARIETY.type
        // The branches are tried in order, so 纪录片, though it ends with 片, is caught earlier as a
        // documentary. 动作片 reaches this branch as a movie, and a name like 国产剧 falls through to
        // TV.
        cat == "电影" || cat == "动画电影" || cat.endsWith("片") -> ChannelEnums.MOVIE.type
        else -> ChannelEnums.TV.type
    }

    // Items of these categories are never shown
    private fun shown(channel: Channel) = listOf("伦理", "短剧", "福利").none { channel.channelCat.contains(it) }

    /**
     * Maps every item of the answer (a null list gives none) and only then filters, so shown tests
     * the built Channel's channelCat. That test is a substring match, so a category like 伦理片 is
     * dropped too. A null typeName throws at the !!.
     */
    private fun channels(data: MacVodData) = data.list.orEmpty().map {
        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
    }.filter(::shown)

    /**
     * When the code isn't 200 this returns a VideoPage with its defaults, not an error.
     */
    private suspend fun page(questUrl: String, even: Boolean): VideoPage {
        val videoPage = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val macVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            val list = channels(macVodData)
            // Lists are cut to an even count so the two-column grid stays full
            videoPage.list = if (even) list.take(list.size - list.size % 2) else list
            // On a 200 answer the paging numbers must be present: the !! on pageCount, page and
            // total throws when one is missing.
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }

    /**
     * Keywords are URL-encoded as UTF-8, so Chinese text, & or spaces can't break the query; a
     * space becomes +.
     */
    override suspend fun search(keywords: String, page: Int): VideoPage =
        page("$api&pg=$page&wd=${URLEncoder.encode(keywords, "UTF-8")}", false)

    /**
     * This menu is fixed. The third argument of each VideoCategoryHome is the same site category
     * number that getHomeRecommendUI and getAllDataList send as t; for example 国产剧 is 13 in all
     * three.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> = listOf(
        VideoCategoryHomeMenu(ChannelEnums.RECOMMEND.type, "", ChannelEnums.RECOMMEND.des, listOf()),
        VideoCategoryHomeMenu(ChannelEnums.TV.type, "", ChannelEnums.TV.des, listOf(
            VideoCategoryHome("国产剧", "", 13, 2), VideoCategoryHome("韩剧", "", 15, 2), VideoCategoryHome("香港剧", "", 14, 2),
            VideoCategoryHome("欧美剧", "", 16, 2), VideoCategoryHome("日剧", "", 22, 2))),
        VideoCategoryHomeMenu(ChannelEnums.MOVIE.type, "", ChannelEnums.MOVIE.des, listOf(
            VideoCategoryHome("动作", "", 6, 1), VideoCategoryHome("爱情", "", 8, 1), VideoCategoryHome("恐怖", "", 10, 1),
            VideoCategoryHome("科幻", "", 9, 1))),
        VideoCategoryHomeMenu(ChannelEnums.VARIETY.type, "", ChannelEnums.VARIETY.des, listOf(
            VideoCategoryHome("大陆综艺", "", 25, 3), VideoCategoryHome("日韩综艺", "", 27, 3), VideoCategoryHome("港台综艺", "", 26, 3),
            VideoCategoryHome("欧美综艺", "", 28, 3))),
        VideoCategoryHomeMenu(ChannelEnums.CARTOON.type, "", ChannelEnums.CARTOON.des, listOf(
            VideoCategoryHome("国产动漫", "", 29, 4), VideoCategoryHome("日韩动漫", "", 30, 4), VideoCategoryHome("欧美动漫", "", 31, 4),
            VideoCategoryHome("港台动漫", "", 32, 4))),
        VideoCategoryHomeMenu(ChannelEnums.DOCUMENTARY.type, "", ChannelEnums.DOCUMENTARY.des, listOf(
            VideoCategoryHome(ChannelEnums.DOCUMENTARY.des, "", 20, 1)))
    )

    override suspend fun getHomeRecommendUI(id: String, type: Int): List<UIInfo> {
        val result = ArrayList<UIInfo>()
        // Recommend rows read page 1, the other tabs a random page of each category
        fun t(t: Int) = "$api&pg=${Random.nextInt(1, 21)}&t=$t"
        // coroutineScope returns only after every coroutine started inside it has finished, so
        // result is fully filled before it is returned.
        coroutineScope {
            // A type not matched here leaves result empty.
            when (type) {
                // Unlike the other tabs, this one always asks for page 1 of seven categories.
                ChannelEnums.RECOMMEND.type -> HomeRecommendUiBuilder(result, NetworkRequest, "$api&pg=1&t=13", "$api&pg=1&t=15",
                    "$api&pg=1&t=6", "$api&pg=1&t=47", "$api&pg=1&t=25", "$api&pg=1&t=29", "$api&pg=1&t=30").build(this)
                ChannelEnums.TV.type -> loadHomeTvUiData(result, NetworkRequest, t(13), t(15), t(14), t(16), t(22))
                ChannelEnums.MOVIE.type -> homeMovieUIData(result, NetworkRequest, t(6), t(8), t(10), t(9))
                ChannelEnums.VARIETY.type -> loadHomeVarietyUiData(this, result, NetworkRequest, t(25), t(27), t(26), t(28))
                ChannelEnums.CARTOON.type -> loadHomeCartoonUiData(result, NetworkRequest, t(29), t(30), t(31), t(32))
                ChannelEnums.DOCUMENTARY.type -> homeDocumentaryUIData(result, NetworkRequest, t(20))
                else -> Unit
            }
        }
        return result
    }

    /**
     * The item is looked up by id and doesn't pass through shown, so an item of a hidden category
     * is still returned. A non-200 code gives a blank Channel, and an empty or missing list throws
     * at list!![0].
     */
    override suspend fun getChannelDetailInfo(id: String): Channel {
        val result = NetworkRequest.get("$api&ids=$id")
        if (result.code != 200) return Channel()
        val macVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)
        val item = macVodData.list!![0]
        return Channel().createChannel(item, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(item.typeName!!))
    }

    override suspend fun getAllDataList(page: Int, type: Int): VideoPage {
        // Each tab lists the first category of its menu; other types list all categories
        val t = when (type) {
            ChannelEnums.TV.type -> "&t=13"
            ChannelEnums.MOVIE.type -> "&t=6"
            ChannelEnums.VARIETY.type -> "&t=25"
            ChannelEnums.CARTOON.type -> "&t=29"
            ChannelEnums.DOCUMENTARY.type -> "&t=20"
            else -> ""
        }
        // For example, type VARIETY with page 3 requests $api&t=25&pg=3, while an unmatched type
        // asks for page 3 of all categories.
        return page("$api$t&pg=$page", true)
    }

    /**
     * typeId goes straight in as t, and take runs after shown has filtered. So fewer than total
     * channels come back when page 1 has fewer visible items, and a non-200 code gives an empty
     * list.
     */
    override suspend fun getRecommendList(total: Int, typeId: Int): List<Channel> {
        val result = NetworkRequest.get("$api&pg=1&t=$typeId")
        if (result.code != 200) return emptyList()
        return channels(Gson().fromJson(result.data.toString(), MacVodData::class.java)).take(total)
    }

    /**
     * One OkHttpClient is shared by all calls of this source.
     */
    object NetworkRequest {
        internal val client = OkHttpClient()

        // A non-2xx answer comes back with its code; callers only use code 200
        suspend fun get(url: String): ResultNet = withContext(Dispatchers.IO) {
            // withContext(Dispatchers.IO) moves the blocking execute off the caller's thread. use
            // closes the response after the body is read into a string, and a null body leaves
            // data null. Exceptions from execute, such as I/O failures, aren't caught here and
            // reach the caller.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                ResultNet(response.code, response.message, response.body?.string())
            }
        }
    }
}
