/*
 * Supplies one video source to the app's UVideo framework: paging, searching and detail lookups
 * each build a GET URL on the url base against api.php/provide/vod, fetch it through the nested
 * NetworkRequest on the IO dispatcher, parse the body with Gson into MacVodData and turn items
 * into Channel objects via createChannel. Each Channel is stamped with the source name and the
 * three PLAY_FORM values, and getTypeByCat maps the item's typeName onto a ChannelEnums type.
 * Paging and search results drop items whose category contains 伦理. Home menus are a fixed tree,
 * while getHomeRecommendUI hands eight URLs, differing only in t, to HomeRecommendUICoroutine
 * inside one coroutineScope.
 */
package com.bramenia.eprendre.ushortplay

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.net.URLEncoder

/*短剧*/
object MPDSPZY : UVideo() {
    val HOT_TOTAL: Int = 6
    var OTHER_TOTAL: Int = 9
    /**
     * PLAY_FORM_DES, PLAY_FORM_TITLE and PLAY_FORM_SORT are passed to createChannel for every
     * Channel built in search, getChannelDetailInfo and getAllDataList, so reassigning one of
     * these vars changes what every Channel created afterwards carries.
     */
    var PLAY_FORM_DES: String =
        "miaoparty"
    var PLAY_FORM_TITLE: String =
        "喵派对接口"
    var PLAY_FORM_SORT: Int =
        9

    /**
     * Resolves a server category name by exact string match, and any name not listed, including an
     * empty one, falls back to TV. For example 纪录片 gives DOCUMENTARY, 动画电影 gives MOVIE rather than
     * CARTOON, and 喜剧片, which has no entry, gives TV.
     */
    fun getTypeByCat(cat: String): Int {
        when (cat) {
            "体育" -> return ChannelEnums.SPORTS.type
            "动漫" -> return ChannelEnums.CARTOON.type
            "台剧" -> return ChannelEnums.TV.type
            "日剧" -> return ChannelEnums.TV.type
            "泰剧" -> return ChannelEnums.TV.type
            "港剧" -> return ChannelEnums.TV.type
            "电影" -> return ChannelEnums.MOVIE.type
            "短剧" -> return ChannelEnums.SHORTPLAY.type
            "篮球" -> return ChannelEnums.SPORTS.type
            "网球" -> return ChannelEnums.SPORTS.type
            "综艺" -> return ChannelEnums.VARIETY.type
            "足球" -> return ChannelEnums.SPORTS.type

            "韩剧" -> return ChannelEnums.TV.type
            "内地剧" -> return ChannelEnums.TV.type
            "动作片" -> return ChannelEnums.MOVIE.type
            "剧情片" -> return ChannelEnums.MOVIE.type
            "台湾剧" -> return ChannelEnums.TV.type

            "国产剧" -> return ChannelEnums.TV.type
            "奇幻片" -> return ChannelEnums.MOVIE.type
            "恐怖片" -> return ChannelEnums.MOVIE.type
            "战争片" -> return ChannelEnums.MOVIE.type
            "日本剧" -> return ChannelEnums.TV.type

            "斯诺克" -> return ChannelEnums.SPORTS.type

            "日韩剧" -> return ChannelEnums.TV.type
            "欧美剧" -> return ChannelEnums.TV.type
            "泰国剧" -> return ChannelEnums.TV.type
            "海外剧" -> return ChannelEnums.TV.type
            "港台剧" -> return ChannelEnums.TV.type

            "爱情片" -> return ChannelEnums.MOVIE.type
            "科幻片" -> return ChannelEnums.MOVIE.type
            "纪录片" -> return ChannelEnums.DOCUMENTARY.type
            "连续剧" -> return ChannelEnums.TV.type

            "韩国剧" -> return ChannelEnums.TV.type
            "香港剧" -> return ChannelEnums.TV.type
            "马泰剧" -> return ChannelEnums.TV.type

            "中国动漫" -> return ChannelEnums.CARTOON.type
            "动画电影" -> return ChannelEnums.MOVIE.type
            "国产动漫" -> return ChannelEnums.CARTOON.type
            "大陆综艺" -> return ChannelEnums.VARIETY.type
            "日本动漫" -> return ChannelEnums.CARTOON.type

            "日韩动漫" -> return ChannelEnums.CARTOON.type
            "日韩综艺" -> return ChannelEnums.VARIETY.type
            "欧美动漫" -> return ChannelEnums.CARTOON.type
            "欧美综艺" -> return ChannelEnums.VARIETY.type
            "海外动漫" -> return ChannelEnums.CARTOON.type
            "港台动漫" -> return ChannelEnums.CARTOON.type
            "港台综艺" -> return ChannelEnums.VARIETY.type
            else -> return ChannelEnums.TV.type
        }
    }

    override val sourceId: String get() {
        TODO("Not yet implemented")
    }

    /**
     * Base for every request URL built in this object: search, paging, detail and the
     * home-recommend queries all start from it.
     */
    override val url: String get() {
        return "https://www.btjson.vip"
    }

    override val name: String get() {
        return "喵派对短剧"
    }

    override val icon: String get() {
        return "https://www.btjson.vip/statics/img/logo_max_f.png"
    }

    override val origin: Int get() {
        return OriginEnums.PARSE.type
    }

    /**
     * Runs the same request and conversion as getAllDataList with the wd search term added; page
     * selects which page of matches the server returns.
     */
    override suspend fun search(keywords: String, page: Int): VideoPage {
        // The keywords are form-encoded as UTF-8, so a space becomes "+" and "短剧" becomes
        // "%E7%9F%AD%E5%89%A7". The search is limited to the same t=46 as getAllDataList.
        val requestUrl = "$url/api.php/provide/vod?ac=videolist&t=46&pg=${page}&wd=${URLEncoder.encode(keywords, "UTF-8")}"
        val videoPage = VideoPage()
        val result = NetworkRequest.get(requestUrl)
        // NetworkRequest.get switches to Dispatchers.IO, so the call above suspends rather than
        // blocking the caller's thread; any code other than 200 returns videoPage with its default
        // fields.
        if (result.code == 200) {
            val newChannelList: MutableList<Channel> = mutableListOf()
            // Gson parses the string form of result.data, so that string must be the JSON body of
            // the response.
            val macVodData: MacVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            // A null list leaves newChannelList empty while the paging fields below are still read
            // from macVodData, and each item must carry a typeName for getTypeByCat.
            macVodData.list?.forEach { itemChannel ->

                val newChannel = Channel().createChannel(
                    itemChannel,
                    name,
                    PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT,
                    getTypeByCat(itemChannel.typeName!!)
                )
                // Items whose channelCat contains 伦理 are dropped after conversion, so list can be
                // shorter than the page the server sent: with 20 items of which 2 match, list
                // holds 18 while size still carries the server's total.
                if (newChannel.channelCat.indexOf("伦理") == -1) {
                    newChannelList.add(newChannel)
                }
            }
            videoPage.list = newChannelList
            // pageCount, page and total come straight from the response and must be present;
            // totalPage and size therefore describe the unfiltered server result, not the filtered
            // list.
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }

    /**
     * Returns a fixed menu tree with no network call. RECOMMEND has no tabs; the other five menus
     * list tabs whose third argument matches a t value, e.g. 短剧 uses 46 as in getAllDataList and
     * 动画片 uses 47 as in getHomeRecommendUI. The fourth argument follows the parent menu (2 under
     * TV, 1 under MOVIE, 3 under VARIETY, 4 under CARTOON) except 动画片 and the documentary tab,
     * which use 1.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> {
        return listOf(
            VideoCategoryHomeMenu(
                id = ChannelEnums.RECOMMEND.type,
                url = "",
                title = ChannelEnums.RECOMMEND.des,
                tabs = listOf()
            ),
            VideoCategoryHomeMenu(
                id = ChannelEnums.TV.type,
                url = "",
                title = ChannelEnums.TV.des,
                tabs = listOf(
                    VideoCategoryHome("国产剧", "", 13, 2),
                    VideoCategoryHome("香港剧", "", 14, 2),
                    VideoCategoryHome("韩剧", "", 15, 2),
                    VideoCategoryHome("泰剧", "", 24, 2),
                    VideoCategoryHome("台湾剧", "", 21, 2),
                    VideoCategoryHome("欧美剧", "", 16, 2),
                    VideoCategoryHome("日剧", "", 22, 2),
                    VideoCategoryHome("海外剧", "", 23, 2),
                    VideoCategoryHome("短剧", "", 46, 2),
                )
            ),
            VideoCategoryHomeMenu(
                id = ChannelEnums.MOVIE.type,
                url = "",
                title = ChannelEnums.MOVIE.des,
                tabs = listOf(
                    VideoCategoryHome("动作", "", 6, 1),
                    VideoCategoryHome("爱情", "", 8, 1),
                    VideoCategoryHome("喜剧", "", 7, 1),
                    VideoCategoryHome("剧情", "", 11, 1),
                    VideoCategoryHome("战争", "", 12, 1),
                    VideoCategoryHome("科幻", "", 9, 1),
                    VideoCategoryHome("恐怖", "", 10, 1),
                    VideoCategoryHome("灾难", "", 34, 1),
                    VideoCategoryHome("悬疑", "", 35, 1),
                    VideoCategoryHome("犯罪", "", 36, 1),
                    VideoCategoryHome("奇幻", "", 37, 1),
                )
            ),
            VideoCategoryHomeMenu(
                id = ChannelEnums.VARIETY.type,
                url = "",
                title = ChannelEnums.VARIETY.des,
                tabs = listOf(
                    VideoCategoryHome("大陆综艺", "", 25, 3),
                    VideoCategoryHome("日韩综艺", "", 27, 3),
                    VideoCategoryHome("港台综艺", "", 26, 3),
                    VideoCategoryHome("欧美综艺", "", 28, 3),
                )
            ),
            VideoCategoryHomeMenu(
                id = ChannelEnums.CARTOON.type,
                url = "",
                title = ChannelEnums.CARTOON.des,
                tabs = listOf(
                    VideoCategoryHome("国产动漫", "", 29, 4),
                    VideoCategoryHome("日韩动漫", "", 30, 4),
                    VideoCategoryHome("欧美动漫", "", 31, 4),
                    VideoCategoryHome("港台动漫", "", 32, 4),
                    VideoCategoryHome("海外动漫", "", 33, 4),
                    VideoCategoryHome("动画片", "", 47, 1),
                )
            ),
            VideoCategoryHomeMenu(
                id = ChannelEnums.DOCUMENTARY.type,
                url = "",
                title = ChannelEnums.DOCUMENTARY.des,
                tabs = listOf(
                    VideoCategoryHome(ChannelEnums.DOCUMENTARY.des, "", 20, 1),
                )
            )
        )
    }

    override fun getCategoryMenus(): List<VideoCategoryHomeMenu> {
        TODO("Not yet implemented")
    }

    /**
     * Builds eight list URLs that differ only in t and passes them with uiList to
     * HomeRecommendUICoroutine, used as the block of coroutineScope. coroutineScope returns only
     * after that block and any coroutines it launches have finished, so uiList is returned
     * afterwards and is the same list object the block received.
     */
    override suspend fun getHomeRecommendUI(requestUrl: String, channelId: Int): List<UIInfo> {
        var uiList: ArrayList<UIInfo> = ArrayList()
        var requestUrl = "$url/api.php/provide/vod?ac=videolist&"
        println("url:  ${requestUrl.replace("https", "")}")
        // Each URL appends t to a shared prefix that already ends in &, giving for example
        // ac=videolist&t=46; the eight arguments reach HomeRecommendUICoroutine in the order t=46,
        // 47, 48, 49, 50, 43, 44, 45.
        val requestUrl1 = "${requestUrl}t=46" //短剧
        val requestUrl2 = "${requestUrl}t=47" //动画片
        val requestUrl3 = "${requestUrl}t=48"
        val requestUrl4 = "${requestUrl}t=49"
        val requestUrl5 = "${requestUrl}t=50"
        val requestUrl6 = "${requestUrl}t=43"
        val requestUrl7 = "${requestUrl}t=44"
        val requestUrl8 = "${requestUrl}t=45"
        coroutineScope(
            HomeRecommendUICoroutine(
                uiList,
                NetworkRequest,
                requestUrl1,
                requestUrl2,
                requestUrl3,
                requestUrl4,
                requestUrl5,
                requestUrl6,
                requestUrl7,
                requestUrl8
            )
        )
        return uiList
    }

    /**
     * Fetches by ids and converts only the first element of the returned list into a Channel, so
     * further entries are ignored. On a non-200 code the blank Channel created below is returned.
     * Unlike search and getAllDataList, no 伦理 filter is applied here.
     */
    override suspend fun getChannelDetailInfo(ids: String): Channel {
        val requestUrl = "$url/api.php/provide/vod?ac=videolist&ids=${ids}"
        var channelBean = Channel()
        val result = NetworkRequest.get(requestUrl)
        if (result.code == 200) {
            val macVodData: MacVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)

            channelBean = Channel().createChannel(
                macVodData.list!![0], name,
                PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT,
                getTypeByCat(macVodData.list!![0].typeName!!)
            )
        }

        return channelBean
    }

    override suspend fun getAllDataList(page: Int, channelId: Int): VideoPage {
        // The URL depends only on page and always targets t=46; for page 2 it ends in t=46&pg=2.
        val requestUrl = "$url/api.php/provide/vod?ac=videolist&t=46&pg=${page}"
        val videoPage = VideoPage()
        val result = NetworkRequest.get(requestUrl)
        if (result.code == 200) {
            val newChannelList: MutableList<Channel> = mutableListOf()
            val macVodData: MacVodData = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { itemChannel ->

                val newChannel = Channel().createChannel(
                    itemChannel,
                    name,
                    PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT,
                    getTypeByCat(itemChannel.typeName!!)
                )
                if (newChannel.channelCat.indexOf("伦理") == -1) {
                    newChannelList.add(newChannel)
                }
            }
            videoPage.list = newChannelList
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }


    /**
     * Wraps NetworkRequestGetCoroutine and NetworkRequestPostCoroutine so callers can suspend on
     * them; both methods move the call onto Dispatchers.IO and hand back its ResultNet.
     */
    object NetworkRequest {
        /**
         * One OkHttpClient instance held by this object; internal visibility lets other code in
         * the module reach it.
         */
        internal val client = OkHttpClient()

        /**
         * Constructs a NetworkRequestGetCoroutine for the URL and invokes it inside
         * withContext(Dispatchers.IO), returning its ResultNet to the suspended caller.
         */
        suspend fun get(url: String): ResultNet {
            return withContext(Dispatchers.IO) {
                NetworkRequestGetCoroutine(url)()
            }
        }

        /**
         * The post coroutine's constructor takes json first and url second, the reverse of this
         * method's parameter order.
         */
        suspend fun post(url: String, json: String): ResultNet {
            return withContext(Dispatchers.IO) {
                NetworkRequestPostCoroutine(json, url)()
            }
        }
    }

}
