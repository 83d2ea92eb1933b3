/*
 * Serves one remote video catalogue API as a UVideo source: it builds list query URLs, sends them
 * through the nested NetworkRequest, parses the JSON into MacVodData with Gson and turns each item
 * into a Channel. Search and paged listings go through page(), which also reads the paging
 * numbers. Detail and recommendation lookups read a single response directly. The home screen is
 * built by getHomeRecommendUI, which picks URL sets by tab type and fills a shared UIInfo list
 * from requests that run concurrently. The counts and play-form values stored on the object are
 * read on every call, so changing them affects later results.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.sources.UVideo
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.ChannelEnums
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.OriginEnums
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.eprendre.base.utils.VideoCategoryHome
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu
import com.bramenia.eprendre.base.utils.VideoPage
import java.net.URLEncoder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 暴风资源: a MacCMS video API.
 */
object BFZY : UVideo() {
    override val sourceId = "bfzy"
    override val url = "https://bfzyapi.com"
    override val name = "暴风资源"
    override val icon = "https://bfzyapi.com/logo.png"
    override val origin = OriginEnums.PARSE.type
    /**
     * Item cap for the first, wider grid row (TITLE1/GRIDVIEW1) of a home tab; that row is then
     * trimmed to an even count.
     */
    val HOT_TOTAL = 6
    /**
     * Item cap for each TITLE2/GRIDVIEW2 row; that row is then trimmed to a multiple of three, so
     * 9 fits exactly.
     */
    var OTHER_TOTAL = 9
    /**
     * These three play-form values are passed unchanged to every createChannel call in this
     * object.
     */
    var PLAY_FORM_DES = "bfm3u8"
    var PLAY_FORM_TITLE = "暴风接口"
    var PLAY_FORM_SORT = 5

    /**
     * A getter, so the base URL is rebuilt from url on each access; every query appends its own
     * &pg, &t, &wd or &ids parameters.
     */
    private val api get() = "$url/api.php/provide/vod?ac=videolist"

    /** Category names of the site; any other name counts as TV. */
    fun getTypeByCat(cat: String): Int = when {
        // The order of the checks matters: "纪录片" also ends with "片", so it must be matched here
        // before the movie rule, and "动画电影" only reaches the movie rule because it does not end
        // with "动漫".
        cat == "纪录片" -> ChannelEnums.DOCUMENTARY.type
        cat == "短剧" -> ChannelEnums.SHORTPLAY.type
        cat in listOf("体育", "篮球", "网球", "足球", "斯诺克") -> ChannelEnums.SPORTS.type
        cat.endsWith("动漫") -> ChannelEnums.CARTOON.type
        cat.endsWith("综艺") -> ChannelEnums.VARIETY.type
        // Examples: "动作片" gives MOVIE, "国产动漫" gives CARTOON, "大陆综艺" gives VARIETY, and "国产剧"
        // matches none of the rules and falls to TV.
        cat == "电影" || cat == "动画电影" || cat.endsWith("片") -> ChannelEnums.MOVIE.type
        else -> ChannelEnums.TV.type
    }

    // Items of these categories are never shown
    private fun shown(channel: Channel) = listOf("伦理", "短剧", "福利").none { channel.channelCat.contains(it) }

    /**
     * A null list gives an empty result; each item is converted and then dropped by shown() if its
     * category contains a blocked word, so "短剧" items end up removed even though getTypeByCat
     * gives them SHORTPLAY.
     */
    private fun channels(data: MacVodData) = data.list.orEmpty().map {
        // typeName is force-unwrapped, so an item without a type name throws NullPointerException
        // and fails the whole call.
        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
    }.filter(::shown)

    /**
     * Any non-200 code returns a fresh VideoPage with its default list and counters, so callers
     * cannot tell an error from an empty page.
     */
    private suspend fun page(questUrl: String, even: Boolean): VideoPage {
        val videoPage = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            // The body string is parsed as a whole; pageCount, page and total are force-unwrapped
            // below, so a 200 response missing any of them throws instead of returning a page.
            val macVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            // The list is taken after the shown() filter, so the even trim works on the filtered
            // count: 20 raw items with 3 filtered leave 17, and 16 are kept.
            val list = channels(macVodData)
            // Lists are cut to an even count so the two-column grid stays full
            videoPage.list = if (even) list.take(list.size - list.size % 2) else list
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }

    /**
     * Keywords are URL-encoded as UTF-8 so spaces and Chinese text form a valid wd value, and
     * search results are passed with even=false, so they keep their odd last item.
     */
    override suspend fun search(keywords: String, page: Int): VideoPage =
        page("$api&pg=$page&wd=${URLEncoder.encode(keywords, "UTF-8")}", false)

    /**
     * The third argument of each VideoCategoryHome is the same category id that getHomeRecommendUI
     * and getAllDataList put into their &t= parameters, for example 13 for the first TV entry.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> = listOf(
        VideoCategoryHomeMenu(ChannelEnums.RECOMMEND.type, "", ChannelEnums.RECOMMEND.des, listOf()),
        VideoCategoryHomeMenu(ChannelEnums.TV.type, "", ChannelEnums.TV.des, listOf(
            VideoCategoryHome("国产剧", "", 13, 2), VideoCategoryHome("韩剧", "", 15, 2), VideoCategoryHome("香港剧", "", 14, 2),
            VideoCategoryHome("泰剧", "", 24, 2), VideoCategoryHome("台湾剧", "", 21, 2), VideoCategoryHome("欧美剧", "", 16, 2),
            VideoCategoryHome("日剧", "", 22, 2))),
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

    /**
     * All rows are appended to one list, and coroutineScope returns only after every child request
     * has finished, so result is complete when it is returned.
     */
    override suspend fun getHomeRecommendUI(id: String, type: Int): List<UIInfo> {
        val result = ArrayList<UIInfo>()
        // Recommend rows read page 1, the other tabs a random page of each category
        fun t(t: Int) = "$api&pg=${Random.nextInt(1, 21)}&t=$t"
        // If any child request throws, coroutineScope cancels the others and rethrows, so the
        // caller gets the exception instead of a partial list.
        coroutineScope {
            when (type) {
                // The recommend tab always reads page 1; ids 13, 15, 6, 25, 29 and 30 are also
                // menu categories, while 47 appears only here.
                ChannelEnums.RECOMMEND.type -> getHomeRecommendUIData(result, NetworkRequest, "$api&pg=1&t=13", "$api&pg=1&t=15",
                    "$api&pg=1&t=6", "$api&pg=1&t=47", "$api&pg=1&t=25", "$api&pg=1&t=29", "$api&pg=1&t=30")
                // t() is evaluated once per argument, so each category gets its own random page
                // between 1 and 20 (the upper bound 21 is exclusive) and the same tab can show
                // different items on each load.
                ChannelEnums.TV.type -> getHomeTVUIData(result, NetworkRequest, t(13), t(15), t(14), t(24), t(21), t(16), t(22))
                ChannelEnums.MOVIE.type -> addHomeMovieUiData(result, NetworkRequest, t(6), t(8), t(10), t(9))
                // This helper returns its own list rather than appending to result, so its rows
                // are added in one addAll after all four requests finish.
                ChannelEnums.VARIETY.type -> result.addAll(getHomeVarietyUIData(NetworkRequest, t(25), t(27), t(26), t(28)))
                ChannelEnums.CARTOON.type -> loadHomeCartoonUIData(result, NetworkRequest, t(29), t(30), t(31), t(32))
                ChannelEnums.DOCUMENTARY.type -> loadHomeDocumentaryUiData(result, NetworkRequest, t(20))
                else -> Unit
            }
        }
        // An unknown type reaches the else branch and yields an empty list.
        return result
    }

    override suspend fun getChannelDetailInfo(id: String): Channel {
        // The id is inserted without encoding, so it is expected to be a plain value such as a
        // numeric id.
        val result = NetworkRequest.get("$api&ids=$id")
        if (result.code != 200) return Channel()
        val macVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)
        // A missing list is force-unwrapped and throws, while an empty list returns a blank
        // Channel like a non-200 response does; only the first item is used.
        val item = macVodData.list!!.firstOrNull() ?: return Channel()
        return Channel().createChannel(item, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(item.typeName!!))
    }

    override suspend fun getAllDataList(page: Int, type: Int): VideoPage {
        // Each tab lists the first category of its menu; other types list all categories
        val t = when (type) {
            // Each tab lists only the first category of its menu, for example TV page 3 requests
            // &t=13&pg=3, while the recommend tab and unknown types send no t and list every
            // category.
            ChannelEnums.TV.type -> "&t=13"
            ChannelEnums.MOVIE.type -> "&t=6"
            ChannelEnums.VARIETY.type -> "&t=25"
            ChannelEnums.CARTOON.type -> "&t=29"
            ChannelEnums.DOCUMENTARY.type -> "&t=20"
            else -> ""
        }
        // Passing even=true trims each listing page to an even item count for the grid.
        return page("$api$t&pg=$page", true)
    }

    /**
     * Only page 1 of the given category is read, so at most one page of items can be returned.
     */
    override suspend fun getRecommendList(total: Int, typeId: Int): List<Channel> {
        val result = NetworkRequest.get("$api&pg=1&t=$typeId")
        if (result.code != 200) return emptyList()
        // The shown() filter runs before take, so total counts visible items; a total larger than
        // the list returns all of them, and a negative total makes take throw
        // IllegalArgumentException.
        return channels(Gson().fromJson(result.data.toString(), MacVodData::class.java)).take(total)
    }

    /**
     * The seven URLs map to seven titled rows in a fixed order; the requests run concurrently, but
     * because they are awaited in sequence the rows are always appended in parameter order,
     * whatever order the requests finish in.
     */
    internal suspend fun getHomeRecommendUIData(result: ArrayList<UIInfo>, networkRequest: NetworkRequest,urlTv: String,urlHan: String,urlMovie: String,urlDonghua: String,urlVariety: String,urlCartoon: String,urlRi: String) =
        coroutineScope {
            // Launch all requests concurrently
            val responseTvDeferred = async { requestTv(networkRequest, urlTv) }
            val responseHanDeferred = async { fetchRecommendHan(networkRequest, urlHan) }
            val responseMovieDeferred = async { requestMovie(networkRequest, urlMovie) }
            val responseDonghuaDeferred = async { fetchRecommendDonghua(networkRequest, urlDonghua) }
            val responseVarietyDeferred = async { fetchRecommendVariety(networkRequest, urlVariety) }
            val responseCartoonDeferred = async { fetchRecommendCartton(networkRequest, urlCartoon) }
            val responseRiDeferred = async { fetchRecommendRi(networkRequest, urlRi) }

            // Await results
            val responseTv = responseTvDeferred.await()
            // await also rethrows a failed request's exception, and coroutineScope then cancels
            // any requests still running.
            val responseHan = responseHanDeferred.await()
            val responseMovie = responseMovieDeferred.await()
            val responseDonghua = responseDonghuaDeferred.await()
            val responseVariety = responseVarietyDeferred.await()
            val responseCartoon = responseCartoonDeferred.await()
            val responseRi = responseRiDeferred.await()

            // A row is added only for a 200 response; any other code skips both its title and its
            // grid, so the tab simply has fewer rows.
            if (responseTv.code == 200) {
                val hotTv = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseTv.data.toString(), MacVodData::class.java)
                // The counter stops adding after HOT_TOTAL items but forEach still walks the rest
                // of the list; a null list leaves the row empty.
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < HOT_TOTAL) {
                        hotTv.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                // Trimming to an even count: 6 items stay 6, 5 become 4, and a single item becomes
                // 0, which still adds the title with an empty grid.
                val totalItems = hotTv.size
                // Determine the maximum number of items divisible by 2
                val maxDivisibleByThree = totalItems - (totalItems % 2)
                // Select the items from the original list
                val selectedItems = hotTv.take(maxDivisibleByThree)
                // The grid payload is the selected Channel list serialized to a JSON string by
                // Gson, which UIInfo carries next to its row type.
                result.add(UIInfo(UIEnums.TITLE1.type, "热播精选"))
                result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
            }
            if (responseHan.code == 200) {
                val hotTv = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseHan.data.toString(), MacVodData::class.java)
                var count = 0;
                // Up to OTHER_TOTAL items are collected here, and every following row uses the
                // same cap.
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        hotTv.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                // Trimming to a multiple of three: 9 stay 9, 8 become 6, and 2 become 0, leaving a
                // title over an empty grid.
                val totalItems = hotTv.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = hotTv.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "必追韩剧"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            // The movie, animation, variety, cartoon and last rows below repeat the same parse,
            // cap and trim steps and differ only in their response and title.
            if (responseMovie.code == 200) {
                val hotAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseMovie.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        hotAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = hotAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = hotAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "推荐电影"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseDonghua.code == 200) {
                val hotAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseDonghua.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        hotAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = hotAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = hotAction.take(maxDivisibleByThree)
                // Each row uses TITLE2 and GRIDVIEW2, so every row after the first is laid out as
                // a three-column grid.
                result.add(UIInfo(UIEnums.TITLE2.type, "动画片"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseVariety.code == 200) {
                val happyAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseVariety.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        happyAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = happyAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = happyAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "爆笑综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseCartoon.code == 200) {
                val cartoonAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseCartoon.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        cartoonAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = cartoonAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = cartoonAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "动漫专区"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseRi.code == 200) {
                val cartoonAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseRi.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        cartoonAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = cartoonAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = cartoonAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "日漫精品"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
        }

    /**
     * Builds the variety tab from four URLs with the same parse, cap and trim rules as the
     * recommend rows: the first row is wide and even-trimmed, the other three are three-column
     * grids.
     */
    suspend fun getHomeVarietyUIData(
        networkRequest: NetworkRequest, url_dalu: String,
        url_han: String, url_gang: String, url_oumei: String,
    ): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        coroutineScope {
            // The four requests are launched together and awaited in sequence, so rows keep the
            // order mainland, Japan-Korea, Hong Kong-Taiwan, Western regardless of response
            // timing.
            val deferred1 = async { fetchDalu(networkRequest, url_dalu) }
            val deferredhan = async { fetchHan(networkRequest, url_han) }
            val deferredgang = async { fetchGang(networkRequest, url_gang) }
            val deferredoumei = async { fetchOumei(networkRequest, url_oumei) }

            // 在这里等待所有异步任务完成
            val resultdalu = deferred1.await()
            // As in the recommend rows, a failing request rethrows here and the remaining requests
            // are cancelled.
            val resulthan = deferredhan.await()
            val resultgang = deferredgang.await()
            val resultoumei = deferredoumei.await()
            // A non-200 response skips the row entirely; the remaining rows still build from their
            // own responses.
            if (resultdalu.code == 200) {
                var hotTv: MutableList<Channel> = ArrayList()
                // The body is turned into a string by string templating, so a null body becomes
                // the text "null", which Gson parses to a null object; reading list then throws a
                // NullPointerException.
                val macVodData = Gson().fromJson("${resultdalu.data}", MacVodData::class.java)
                var count = 0
                macVodData.list?.forEach { i ->
                    if (count < HOT_TOTAL) {
                        hotTv.add(Channel().createChannel(i, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(i.typeName!!)))
                        count++;
                    }
                }
                val totalItems = hotTv.size
                // Even trim with the HOT_TOTAL cap: 6 items stay 6 and 3 become 2.
                val maxDivisibleByThree = totalItems - (totalItems % 2)
                val selectedItems = hotTv.take(maxDivisibleByThree) // 取所有可以被2整除的部分
                result.add(UIInfo(UIEnums.TITLE1.type, "王牌综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))

            }

            // This row and the two after it use the OTHER_TOTAL cap with a multiple-of-three trim,
            // for example 7 items become 6.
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
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // 取所有可以被3整除的部分
                val selectedItems = hotTv
                    .take(maxDivisibleByThree)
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
        // The list is returned to the caller, which appends it to its own result.
        return result
    }

    /**
     * Every request in this object goes through this single object, and the home helpers receive
     * it as a parameter.
     */
    object NetworkRequest {
        /**
         * One client instance is shared by all requests, so concurrent calls reuse its connection
         * pool and dispatcher.
         */
        internal val client = OkHttpClient()

        // A non-2xx answer comes back with its code; callers only use code 200
        suspend fun get(url: String): ResultNet = withContext(Dispatchers.IO) {
            // execute() blocks, so the call is moved to Dispatchers.IO; use closes the response
            // after the body is read once into a string, and an IOException from the network is
            // not caught and reaches the caller.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                ResultNet(response.code, response.message, response.body?.string())
            }
        }
    }
}
