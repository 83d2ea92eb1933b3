/*
 * Fetches video listings from one site's "api.php/provide/vod" JSON endpoint and turns them into
 * the app's Channel, VideoPage and UIInfo models for a UVideo source. Each listing call builds a
 * query URL, fetches it through the nested NetworkRequest (blocking OkHttp calls run on
 * Dispatchers.IO), and parses the body with Gson into MacVodData. Each entry is then converted
 * with createChannel, which gets the fixed play-form fields and a type from getTypeByCat. Entries
 * whose channelCat contains any of four category strings are dropped. Home screens go through
 * getHomeRecommendUI, which picks a per-channel builder; each builder makes category URLs, mostly
 * with random page numbers, and fills a result list inside coroutineScope.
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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A Kotlin object is a single instance, so the var fields below are shared by every caller and are
 * read again at each entry conversion.
 */
object IKunZY : UVideo() {
    override val sourceId = "50189ec5f8a7475499b54478809b7adf"
    override val url = "https://www.ikunzy.com"
    override val name = "ikun资源"
    override val icon = "https://www.ikunzy.com/logo.png"
    override val origin = OriginEnums.PARSE.type
    /**
     * PLAY_FORM_DES, PLAY_FORM_TITLE and PLAY_FORM_SORT are passed unchanged to every
     * createChannel call in this object. Changing one affects all channels built after the change.
     */
    var PLAY_FORM_DES = "ikm3u8"
    var PLAY_FORM_TITLE = "IKun接口"
    var PLAY_FORM_SORT = 6
    override val isSearchable = false
    val HOT_TOTAL = 6
    var OTHER_TOTAL = 9

    override suspend fun search(keywords: String, page: Int): VideoPage {
        // URLEncoder.encode with UTF-8 turns a space into "+" and non-ASCII characters into %XX
        // bytes, so "a b" is sent as wd=a+b.
        val questUrl = "${url}/api.php/provide/vod?ac=videolist&pg=${page}&wd=${URLEncoder.encode(keywords, "UTF-8")}"
        var videoPage = VideoPage()
        // Suspends until the request finishes. A network exception thrown by OkHttp propagates out
        // of search, while an HTTP error code just skips parsing.
        var result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            var channels = mutableListOf<Channel>()
            var jsonData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            // A null list leaves channels empty. The page counters below are still read with !!,
            // so a body that lacks them throws a NullPointerException.
            jsonData.list?.forEach {
                var channel = Channel()
                // it.typeName!! throws if an entry has no type name, which aborts the whole page
                // rather than skipping that entry.
                channel = channel.createChannel(
                    it,
                    name,
                    PLAY_FORM_DES,
                    PLAY_FORM_TITLE,
                    PLAY_FORM_SORT,
                    getTypeByCat(it.typeName!!)
                )
                //在爬虫里进行剔除
                if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains(
                        "福利"
                    ) && !channel.channelCat.contains(
                        "里番动漫"
                    )
                ) {
                    // This line is reached only when channelCat contains none of the four excluded
                    // strings. A page can therefore hold fewer items than the server sent, while
                    // totalPage and size still count the dropped ones.
                    channels.add(channel)
                }
            }
            videoPage.list = channels
            videoPage.totalPage = jsonData.pageCount!!
            videoPage.currentPage = jsonData.page!!
            videoPage.size = jsonData.total!!
        }
        // On any non-200 code this returns a VideoPage with its default field values and an unset
        // list.
        return videoPage
    }

    /**
     * Builds a new list on every call. The third argument of each VideoCategoryHome
     * matches the t values queried elsewhere, for example 23 for TV in getAllDataList and 6 for
     * movies.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> =
        listOf(
            VideoCategoryHomeMenu(ChannelEnums.RECOMMEND.type, "", ChannelEnums.RECOMMEND.des, listOf()),
            VideoCategoryHomeMenu(
                ChannelEnums.TV.type, "", ChannelEnums.TV.des,
                listOf(
                    VideoCategoryHome("国产剧", "", 23, 2),
                    VideoCategoryHome("香港剧", "", 24, 2),
                    VideoCategoryHome("韩剧", "", 25, 2),
                    VideoCategoryHome("泰剧", "", 30, 2),
                    VideoCategoryHome("台湾剧", "", 27, 2),
                    VideoCategoryHome("欧美剧", "", 26, 2),
                    VideoCategoryHome("日剧", "", 28, 2),
                    VideoCategoryHome("海外剧", "", 29, 2)
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.MOVIE.type, "", ChannelEnums.MOVIE.des,
                listOf(
                    VideoCategoryHome("动作", "", 6, 1),
                    VideoCategoryHome("爱情", "", 8, 1),
                    VideoCategoryHome("喜剧", "", 7, 1),
                    VideoCategoryHome("剧情", "", 11, 1),
                    VideoCategoryHome("战争", "", 12, 1),
                    VideoCategoryHome("科幻", "", 9, 1),
                    VideoCategoryHome("恐怖", "", 10, 1),
                    VideoCategoryHome("灾难", "", 19, 1),
                    VideoCategoryHome("悬疑", "", 17, 1),
                    VideoCategoryHome("犯罪", "", 18, 1),
                    VideoCategoryHome("惊悚", "", 13, 1),
                    VideoCategoryHome("家庭", "", 14, 1),
                    VideoCategoryHome("古装", "", 15, 1),
                    VideoCategoryHome("历史", "", 16, 1)
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.VARIETY.type, "", ChannelEnums.VARIETY.des,
                listOf(
                    VideoCategoryHome("大陆综艺", "", 31, 3),
                    VideoCategoryHome("日韩综艺", "", 33, 3),
                    VideoCategoryHome("港台综艺", "", 32, 3),
                    VideoCategoryHome("欧美综艺", "", 34, 3),
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.CARTOON.type, "", ChannelEnums.CARTOON.des,
                listOf(
                    VideoCategoryHome("国产动漫", "", 35, 4),
                    VideoCategoryHome("日本动漫", "", 37, 4),
                    VideoCategoryHome("欧美动漫", "", 36, 4),
                    VideoCategoryHome("动画片", "", 22, 1),
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.DOCUMENTARY.type, "", ChannelEnums.DOCUMENTARY.des,
                listOf(
                    VideoCategoryHome(ChannelEnums.DOCUMENTARY.des, "", 20, 1)
                )
            )
        )

    override fun getCategoryMenus(): List<VideoCategoryHomeMenu> {
        TODO("Not yet implemented")
    }

    override suspend fun getHomeRecommendUI(
        keyword: String,
        type: Int
    ): List<UIInfo> {
        // This list is returned only when type matches none of the six ChannelEnums values checked
        // below, so an unknown type yields an empty list.
        var result = mutableListOf<UIInfo>()
        if (type == ChannelEnums.RECOMMEND.type) {
            // The recommend row always uses page 1. The other branches mostly ask for random
            // pages, so their content changes between calls.
            return getHomeRecommendUIData()
        } else if (type == ChannelEnums.TV.type) {
            return getHomeTVUIData()
        } else if (type == ChannelEnums.MOVIE.type) {
            return getHomeMovieUIData()
        } else if (type == ChannelEnums.VARIETY.type) {
            return getHomeVarietyUIData()
        } else if (type == ChannelEnums.CARTOON.type) {
            return getHomeCartoonUIData()
        } else if (type == ChannelEnums.DOCUMENTARY.type) {
            return getHomeDocumentaryUIData()
        }
        return result
    }

    /**
     * Matches the server's type name exactly, with no trimming or substring test. Several synonyms
     * share a type; for example "港剧", "香港剧" and "港台剧" all give TV. Any unlisted name falls to TV,
     * including "动画", which lacks the 片 suffix. "动画片" and "动画电影" map to MOVIE, not CARTOON.
     */
    fun getTypeByCat(cat: String): Int {
        return when (cat) {
            "体育" -> ChannelEnums.SPORTS.type
            "动漫" -> ChannelEnums.CARTOON.type
            "台剧" -> ChannelEnums.TV.type
            "日剧" -> ChannelEnums.TV.type
            "泰剧" -> ChannelEnums.TV.type
            "港剧" -> ChannelEnums.TV.type
            "韩剧" -> ChannelEnums.TV.type
            "内地剧" -> ChannelEnums.TV.type
            "电影" -> ChannelEnums.MOVIE.type
            "短剧" -> ChannelEnums.SHORTPLAY.type
            "综艺" -> ChannelEnums.VARIETY.type
            "动作片" -> ChannelEnums.MOVIE.type
            "剧情片" -> ChannelEnums.MOVIE.type
            "台湾剧" -> ChannelEnums.TV.type
            "国产剧" -> ChannelEnums.TV.type
            "奇幻片" -> ChannelEnums.MOVIE.type
            "恐怖片" -> ChannelEnums.MOVIE.type
            "战争片" -> ChannelEnums.MOVIE.type
            "日本剧" -> ChannelEnums.TV.type
            "日韩剧" -> ChannelEnums.TV.type
            "欧美剧" -> ChannelEnums.TV.type
            "泰国剧" -> ChannelEnums.TV.type
            "海外剧" -> ChannelEnums.TV.type
            "港台剧" -> ChannelEnums.TV.type
            "爱情片" -> ChannelEnums.MOVIE.type
            "科幻片" -> ChannelEnums.MOVIE.type
            "喜剧片" -> ChannelEnums.MOVIE.type
            "灾难片" -> ChannelEnums.MOVIE.type
            "悬疑片" -> ChannelEnums.MOVIE.type
            "犯罪片" -> ChannelEnums.MOVIE.type
            "动画片" -> ChannelEnums.MOVIE.type
            "纪录片" -> ChannelEnums.DOCUMENTARY.type
            "连续剧" -> ChannelEnums.TV.type
            "韩国剧" -> ChannelEnums.TV.type
            "香港剧" -> ChannelEnums.TV.type
            "马泰剧" -> ChannelEnums.TV.type
            "篮球" -> ChannelEnums.SPORTS.type
            "中国动漫" -> ChannelEnums.CARTOON.type
            "动画电影" -> ChannelEnums.MOVIE.type
            "国产动漫" -> ChannelEnums.CARTOON.type
            "大陆综艺" -> ChannelEnums.VARIETY.type
            "日本动漫" -> ChannelEnums.CARTOON.type
            "日韩动漫" -> ChannelEnums.CARTOON.type
            "日韩综艺" -> ChannelEnums.VARIETY.type
            "欧美动漫" -> ChannelEnums.CARTOON.type
            "欧美综艺" -> ChannelEnums.VARIETY.type
            "海外动漫" -> ChannelEnums.CARTOON.type
            "港台动漫" -> ChannelEnums.CARTOON.type
            "港台综艺" -> ChannelEnums.VARIETY.type
            "网球" -> ChannelEnums.SPORTS.type
            "足球" -> ChannelEnums.SPORTS.type
            "斯诺克" -> ChannelEnums.SPORTS.type
            else -> ChannelEnums.TV.type
        }
    }

    /**
     * Looks up one video by id through the same list endpoint and uses only the first entry of the
     * result.
     */
    override suspend fun getChannelDetailInfo(id: String): Channel {
        // id is placed into the query without URL encoding, so it must already be query-safe.
        val questUrl = "${url}/api.php/provide/vod?ac=videolist&ids=${id.toString()}"
        var channel = Channel()
        var result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            var jsonData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            // list!![0] throws a NullPointerException when list is absent and an
            // IndexOutOfBoundsException when it is empty. An unknown id therefore fails here
            // rather than returning an empty Channel.
            channel = Channel().createChannel(
                jsonData.list!![0],
                name,
                PLAY_FORM_DES,
                PLAY_FORM_TITLE,
                PLAY_FORM_SORT,
                getTypeByCat(jsonData.list!![0].typeName!!)
            )
        }
        // A non-200 response returns the blank Channel created above.
        return channel
    }

    override suspend fun getAllDataList(page: Int, parentType: Int): VideoPage {
        // This is the default when parentType matches none of the five branches, including
        // RECOMMEND: no t parameter, so every category is listed.
        var questUrl = "${url}/api.php/provide/vod?ac=videolist&pg=${page}"
        if (parentType == ChannelEnums.TV.type) {
            // Each parent type is mapped to one fixed sub-category id, which is the first entry of
            // that menu in getHomeCategory. TV lists only t=23, not all TV sub-categories.
            questUrl = "${url}/api.php/provide/vod?ac=videolist&t=23&pg=${page}"
        } else if (parentType == ChannelEnums.MOVIE.type) {
            questUrl = "${url}/api.php/provide/vod?ac=videolist&t=6&pg=${page}"
        } else if (parentType == ChannelEnums.VARIETY.type) {
            questUrl = "${url}/api.php/provide/vod?ac=videolist&t=31&pg=${page}"
        } else if (parentType == ChannelEnums.CARTOON.type) {
            questUrl = "${url}/api.php/provide/vod?ac=videolist&t=35&pg=${page}"
        } else if (parentType == ChannelEnums.DOCUMENTARY.type) {
            questUrl = "${url}/api.php/provide/vod?ac=videolist&t=20&pg=${page}"
        }
        var videoPage = VideoPage()
        // This follows the same fetch, parse, convert and filter path as search, except for the
        // trimming step below.
        var result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            var channels = mutableListOf<Channel>()
            var jsonData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            jsonData.list?.forEach {
                var channel = Channel()
                channel = channel.createChannel(
                    it,
                    name,
                    PLAY_FORM_DES,
                    PLAY_FORM_TITLE,
                    PLAY_FORM_SORT,
                    getTypeByCat(it.typeName!!)
                )
                if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains(
                        "福利"
                    ) && !channel.channelCat.contains(
                        "里番动漫"
                    )
                ) {
                    channels.add(channel)
                }
            }
            // keep an even number of items
            val total = channels.size
            // Drops a trailing odd item; for example, 7 kept channels give 7 - 1 = 6, and 8 stay
            // 8. When one item survives filtering, an empty list is returned.
            val modTotal = total - (total % 2)
            val getList = channels.take(modTotal)
            videoPage.list = getList
            // The counters are copied from the server and ignore both filtering and the even-count
            // trim.
            videoPage.totalPage = jsonData.pageCount!!
            videoPage.currentPage = jsonData.page!!
            videoPage.size = jsonData.total!!
        }
        return videoPage
    }

    /**
     * Returns at most total channels from page 1 of category typeId, in server order.
     */
    override suspend fun getRecommendList(total: Int, typeId: Int): List<Channel> {
        val questUrl = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=${typeId}"
        var result = NetworkRequest.get(questUrl)
        var channels = mutableListOf<Channel>()
        if (result.code == 200) {
            var jsonData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            // i counts only channels that pass the filter, so excluded entries do not use up the
            // quota.
            var i=0
            jsonData.list?.forEach {
                // After the quota is reached the loop still runs to the end of the list but does
                // nothing. A total of 0 or less yields an empty list.
                if (i < total) {
                    var channel = Channel()
                    channel = channel.createChannel(
                        it,
                        name,
                        PLAY_FORM_DES,
                        PLAY_FORM_TITLE,
                        PLAY_FORM_SORT,
                        getTypeByCat(it.typeName!!)
                    )
                    if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains(
                            "福利"
                        ) && !channel.channelCat.contains(
                            "里番动漫"
                        )
                    ) {
                        channels.add(channel)
                        // Incremented only after a successful add. With total = 6 and two excluded
                        // entries among the first eight, the first eight entries give six
                        // channels.
                        i++
                    }
                }
            }
        }
        // An empty list covers both a non-200 response and an empty server list.
        return channels
    }

    /**
     * The only HTTP path used by this object. It returns status, message and body without checking
     * the code, so callers test result.code themselves.
     */
    object NetworkRequest {
        /**
         * One client is shared by every call, which lets OkHttp reuse its connection pool and
         * dispatcher.
         */
        internal val client = OkHttpClient()

        suspend fun get(url: String): ResultNet {
            // execute() blocks the thread, so the call is moved to Dispatchers.IO to keep the
            // caller's dispatcher free. Network failures surface as IOException.
            return withContext(Dispatchers.IO) {
                val request = Request.Builder().url(url).get().build()
                // use closes the response after the body has been read into a String, which
                // releases the connection. A null body gives null data.
                client.newCall(request).execute().use { response ->
                    ResultNet(response.code, response.message, response.body?.string())
                }
            }
        }

        suspend fun post(url: String, json: String): ResultNet {
            return withContext(Dispatchers.IO) {
                // The json string is sent as-is with a UTF-8 JSON media type and is not validated
                // here.
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
                val request = Request.Builder().url(url).post(body).build()
                client.newCall(request).execute().use { response ->
                    ResultNet(response.code, response.message, response.body?.string())
                }
            }
        }
    }

    // Builds one UI section from a list response, skipping filtered categories
    private fun createUIInfo(result: ResultNet, total: Int): UIInfo {
        // Unlike search, a non-200 result gives an empty list instead of nothing, so the UIInfo
        // always has data.
        var channels = mutableListOf<Channel>()
        if (result.code == 200) {
            var jsonData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            jsonData.list?.forEach {
                // The size check runs before filtering, so only kept channels count toward total.
                // After the limit is reached, later entries are skipped without conversion.
                if (channels.size < total) {
                    var channel = Channel()
                    channel = channel.createChannel(
                        it,
                        name,
                        PLAY_FORM_DES,
                        PLAY_FORM_TITLE,
                        PLAY_FORM_SORT,
                        getTypeByCat(it.typeName!!)
                    )
                    if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains(
                            "福利"
                        ) && !channel.channelCat.contains(
                            "里番动漫"
                        )
                    ) {
                        channels.add(channel)
                    }
                }
            }
        }
        var uiInfo = UIInfo()
        // The channels are stored as a JSON string, not as objects, so whoever reads data must
        // parse it back into Channel.
        uiInfo.data = Gson().toJson(channels)
        return uiInfo
    }

    /**
     * Builds a title and a grid row per category, always from page 1, in the order of the URL
     * list.
     */
    suspend fun getHomeRecommendUIData(): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        val url_tv = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=23"
        val url_han = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=25"
        val url_movie = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=6"
        val url_donghua = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=22"
        val url_variety = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=31"
        val url_cartton = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=35"
        val url_ri = "${url}/api.php/provide/vod?ac=videolist&pg=1&t=37"
        // networkRequest is just another name for the NetworkRequest object and is passed to the
        // row builder.
        val networkRequest = NetworkRequest
        // All requests run in parallel; rows come out in the order of the URL list. If any request
        // throws, the others are cancelled and the exception leaves this method.
        coroutineScope {
            // coroutineScope returns only after every coroutine started inside it has finished, so
            // result is complete when it is returned below.
            homeRecommendUiData(result, networkRequest, url_tv, url_han, url_movie, url_donghua, url_variety, url_cartton, url_ri)
        }
        return result
    }

    /**
     * Builds a title and a grid row per category, one per URL in list order.
     */
    suspend fun getHomeTVUIData(): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        // Random.nextInt(2, 21) excludes the upper bound, so the page is 2 to 20. Page 1 is never
        // used for these categories, so this screen does not repeat the recommend rows.
        val url_dalu = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=23"
        val url_han = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=25"
        // This category uses a narrower range, pages 2 to 18. Pages beyond the server's real page
        // count would come back empty.
        val url_gang = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 19)}&t=24"
        val url_tai = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=30"
        // This is the only TV category that can pick page 1, with a range of 1 to 10.
        val url_wan = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1, 11)}&t=27"
        val url_oumei = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=26"
        val url_ouri = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=28"
        val networkRequest = NetworkRequest
        // This works the same way as the recommend screen: rows are complete once coroutineScope
        // returns.
        coroutineScope {
            homeTVUIData(result, networkRequest, url_dalu, url_han, url_gang, url_tai, url_wan, url_oumei, url_ouri)
        }
        return result
    }

    suspend fun getHomeMovieUIData(): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        // The four movie rows each use an independent random page from 2 to 20, so two rows are
        // not aligned to the same page.
        val url_dongzuo = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=6"
        val url_aiqing = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=8"
        val url_kongbu = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=10"
        val url_kehuan = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=9"
        val networkRequest = NetworkRequest
        // The result list is filled by loadHomeMovieUIData inside the scope and returned after all
        // of its work has finished.
        coroutineScope {
            loadHomeMovieUIData(result, networkRequest, url_dongzuo, url_aiqing, url_kongbu, url_kehuan)
        }
        return result
    }

    suspend fun getHomeVarietyUIData(): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        val url_dalu = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=31"
        // Pages run from 2 to 14 here.
        val url_han = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 15)}&t=33"
        // Random.nextInt(1, 2) can only return 1, so this category always loads its first page.
        val url_gang = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1, 2)}&t=32"
        // Pages run from 2 to 8.
        val url_oumei = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 9)}&t=34"
        val networkRequest = NetworkRequest
        coroutineScope {
            // loadHomeVarietyUIData receives the four URLs in this order, and the result list is
            // complete once the scope returns.
            loadHomeVarietyUIData(result, networkRequest, url_dalu, url_han, url_gang, url_oumei)
        }
        return result
    }

    suspend fun getHomeCartoonUIData(): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        val url_dalu = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=35"
        val url_ouri = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=37"
        // Pages run from 2 to 13; the other three cartoon rows use 2 to 20.
        val url_oumei = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 14)}&t=36"
        // t=22 is the same id used for the "动画片" entry in the cartoon menu of getHomeCategory.
        val url_donghua = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=22"
        val networkRequest = NetworkRequest
        coroutineScope {
            loadHomeCartoonUIData(result, networkRequest, url_dalu, url_ouri, url_oumei, url_donghua)
        }
        return result
    }

    suspend fun getHomeDocumentaryUIData(): ArrayList<UIInfo> {
        var result = ArrayList<UIInfo>()
        // This screen has one documentary category, with a random page from 2 to 20.
        val url_dalu = "${url}/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=20"
        val networkRequest = NetworkRequest
        // The call inside is the three-argument overload, not a recursive call to this no-argument
        // method.
        coroutineScope {
            // A single request. A failure propagates to the caller.
            getHomeDocumentaryUIData(result, networkRequest, url_dalu)
        }
        return result
    }

}
