/*
 * Adapts a video catalogue server's vod API at url to the UVideo source interface, mostly through
 * videolist queries under api.php/provide/vod. search, getChannelDetailInfo, getAllDataList and
 * getRecommendList fetch their query with NetworkRequest.get on the IO dispatcher, parse the body
 * with Gson into MacVodData and turn entries into Channel objects with createChannel. Every
 * Channel built here gets this source's name, the shared PLAY_FORM_* values and a type from
 * getTypeByCat applied to the entry's typeName. getHomeCategory lists the home tabs, and
 * getHomeRecommendUI picks one getHome*UIData builder by tab type; each builder hands its URLs and
 * a result list to a loader run inside coroutineScope. In the four parsing methods, a result whose
 * code is not 200 yields an empty page, list or Channel instead of an error.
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A singleton, so its properties and the PLAY_FORM_* vars are shared by every caller; changing one
 * of those vars changes every Channel built afterwards.
 */
object ShanDianZY : UVideo() {

    // 视频源参数
    override val sourceId: String = "50189ec5f8bga475499b54478809b7adf"      // 视频源id
    /**
     * Base for every request URL built in this object; a change here moves all queries, including
     * the home page ones.
     */
    override val url = "https://shandianzy.cc"                        // 闪电接口
    override val name: String = "闪电资源"                                 // 视频源名称
    override val icon: String = "https://shandianzy.cc/template/shandianzy/images/logo.png" // 视频源图标
    override val isSearchable = false  //是否有搜索功能



    override val origin = OriginEnums.PARSE.type                 // 视频源类型

    val HOT_TOTAL = 6

    /**
     * Passed with PLAY_FORM_TITLE and PLAY_FORM_SORT into every createChannel call below, so all
     * channels from this source carry the same three play-form values.
     */
    var PLAY_FORM_DES = "sdm3u8"
    var PLAY_FORM_TITLE = "闪电接口"
    var PLAY_FORM_SORT = 7

    var OTHER_TOTAL = 9

    override suspend fun search(keywords: String, page: Int): VideoPage {
        // The keywords are URL-encoded as UTF-8 before going into wd, while page is inserted as
        // given, with no check that it is at least 1.
        val questUrl = "$url/api.php/provide/vod?ac=videolist&pg=$page&wd=${URLEncoder.encode(keywords, "UTF-8")}"
        val videoPage = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val channelList = ArrayList<Channel>()
            // Gson parses the text form of result.data; a body that is not valid JSON makes
            // fromJson throw, and that exception leaves search uncaught.
            val macVodData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            // Every item is typed by its own typeName. A null typeName throws.
            macVodData.list?.forEach { origin ->
                val channel = Channel().createChannel(origin,name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT,getTypeByCat(
                    origin.typeName!!))
                // Entries whose category text contains any of these three words are dropped, so a
                // page can hold fewer channels than the server sent while size still reports the
                // server's total.
                if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains("福利")){
                    channelList.add(channel)
                }
            }
            videoPage.list = channelList
            // These three fields are null-asserted, so a reply missing pageCount, page or total
            // throws instead of giving a partial page.
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }

    override fun getHomeCategory(): List<VideoCategoryHomeMenu> {
        // The third argument of each VideoCategoryHome matches the t values used in the queries
        // below, for example 13 for 国产剧 and 6 for 动作; changing one here does not change those
        // query strings.
        return listOf(
            VideoCategoryHomeMenu(
                ChannelEnums.RECOMMEND.type, "", ChannelEnums.RECOMMEND.des, emptyList()
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.TV.type, "", ChannelEnums.TV.des, listOf(
                    VideoCategoryHome(
                        "国产剧", "", 13, 2
                    ),
                    VideoCategoryHome(
                        "港剧", "", 17, 2
                    ),
                    VideoCategoryHome(
                        "韩剧", "", 15, 2
                    ),
                    VideoCategoryHome(
                        "泰剧", "", 19, 2
                    ),
                    VideoCategoryHome(
                        "台剧", "", 18, 2
                    ),
                    VideoCategoryHome(
                        "欧美剧", "", 14, 2
                    ),
                    VideoCategoryHome(
                        "日剧", "", 16, 2
                    ),
                    VideoCategoryHome(
                        "海外剧", "", 23, 2
                    ),
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.MOVIE.type, "", ChannelEnums.MOVIE.des, listOf(
                    VideoCategoryHome(
                        "动作", "", 6, 1
                    ),
                    VideoCategoryHome(
                        "爱情", "", 8, 1
                    ),
                    VideoCategoryHome(
                        "喜剧", "", 7, 1
                    ),
                    VideoCategoryHome(
                        "剧情", "", 11, 1
                    ),
                    VideoCategoryHome(
                        "战争", "", 12, 1
                    ),
                    VideoCategoryHome(
                        "科幻", "", 9, 1
                    ),
                    VideoCategoryHome(
                        "恐怖", "", 10, 1
                    ),
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.VARIETY.type, "", ChannelEnums.VARIETY.des, listOf(
                    VideoCategoryHome(
                        "大陆综艺", "", 25, 3
                    ),
                    VideoCategoryHome(
                        "日韩综艺", "", 26, 3
                    ),
                    VideoCategoryHome(
                        "港台综艺", "", 27, 3
                    ),
                    VideoCategoryHome(
                        "欧美综艺", "", 28, 3
                    ),
                )
            ),
            VideoCategoryHomeMenu(
                ChannelEnums.CARTOON.type, "", ChannelEnums.CARTOON.des, listOf(
                    VideoCategoryHome(
                        "国产动漫", "", 29, 4
                    ),
                    VideoCategoryHome(
                        "日韩动漫", "", 30, 4
                    ),
                    VideoCategoryHome(
                        "欧美动漫", "", 31, 4
                    ),
                    VideoCategoryHome(
                        "港台动漫", "", 44, 4
                    ),
                    VideoCategoryHome(
                        "海外动漫", "", 45, 4
                    ),
                    VideoCategoryHome(
                        "动画片", "", 39, 1
                    ),
                )
            ),

            VideoCategoryHomeMenu(
                ChannelEnums.DOCUMENTARY.type, "", ChannelEnums.DOCUMENTARY.des, listOf(
                    VideoCategoryHome(
                        ChannelEnums.DOCUMENTARY.des, "", 20, 1
                    ),
                )
            )
        )
    }
    override fun getCategoryMenus(): List<VideoCategoryHomeMenu> {
        TODO("Not yet implemented")
    }

    /**
     * Chooses the builder by comparing type with each ChannelEnums tab type in turn; id is not
     * used, and a type matching no tab falls through to the empty list.
     */
    override suspend fun getHomeRecommendUI(id: String, type: Int): List<UIInfo> {
        val result = ArrayList<UIInfo>()
        if (type == ChannelEnums.RECOMMEND.type){
            return getHomeRecommendUIData()
        }else if(type == ChannelEnums.TV.type){
            return getHomeTVUIData()
        }else if(type == ChannelEnums.MOVIE.type){
            return getHomeMovieUIData()
        }else if(type == ChannelEnums.VARIETY.type){
            return getHomeVarietyUIData()
        }else if(type == ChannelEnums.CARTOON.type){
            return getHomeCartoonUIData()
        }else if(type == ChannelEnums.DOCUMENTARY.type){
            return getHomeDocumentaryUIData()
        }
        return result
    }

    override suspend fun getChannelDetailInfo(id: String): Channel {

        // The id goes into ids without encoding, so it must already be a valid query value.
        val questUrl = "$url/api.php/provide/vod?ac=videolist&ids=$id"
        var channel = Channel()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val macVodData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            // The first list entry is read only when the list is not empty, so an id the server
            // does not return gives an empty Channel, as does a status other than 200.
            if (macVodData.list!!.isNotEmpty()) {
                // Only the first entry of the reply is used, even when the server returns more
                // than one for the given ids.
                channel = Channel().createChannel(macVodData.list!![0],name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT,getTypeByCat(
                    macVodData.list!![0].typeName!!))
            }

        }

        return channel
    }

    override suspend fun getAllDataList(page: Int, parentType: Int): VideoPage {
        // page 是分页数，parentType 是分类的id


        var questUrl = "$url/api.php/provide/vod?ac=videolist&pg=$page"

        // Each tab type maps to a single category id, so for example the TV tab lists only t=13
        // and the movie tab only t=6; any other parentType, such as the recommend tab, keeps the
        // query without t and lists all categories.
        if (parentType == ChannelEnums.TV.type){
            questUrl = "$url/api.php/provide/vod?ac=videolist&t=13&pg=$page"
        }else if(parentType == ChannelEnums.MOVIE.type){
            questUrl = "$url/api.php/provide/vod?ac=videolist&t=6&pg=$page"
        }else if(parentType == ChannelEnums.VARIETY.type){
            questUrl = "$url/api.php/provide/vod?ac=videolist&t=25&pg=$page"
        }else if(parentType == ChannelEnums.CARTOON.type){
            questUrl = "$url/api.php/provide/vod?ac=videolist&t=29&pg=$page"
        }else if(parentType == ChannelEnums.DOCUMENTARY.type){
            questUrl = "$url/api.php/provide/vod?ac=videolist&t=20&pg=$page"
        }

        val videoPage = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val channelList = ArrayList<Channel>()
            val macVodData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )
            // As in search, every item is typed by its own typeName.
            macVodData.list?.forEach { origin ->
                val channel = Channel().createChannel(origin,name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT,getTypeByCat(
                    origin.typeName!!))
                // Same three-word filter as in search, applied before the list is trimmed below.
                if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains("福利")){
                    channelList.add(channel)
                }
            }
            // Subtracting the remainder of division by 2 gives an even count: 19 kept channels
            // become 19 - 1 = 18, 20 stay 20 and 0 stays 0.
            val maxDivisibleByThree = channelList.size - (channelList.size % 2) // 找到不超过总数的最大偶数
            // 然后取前面这么多个
            val selectedElements = channelList.take(maxDivisibleByThree)
            // The page carries the trimmed list but the server's pageCount, page and total, so
            // dropped entries are not reflected in those numbers.
            videoPage.list = selectedElements
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }

    override suspend fun getRecommendList(total: Int, typeId: Int): List<Channel> {
        // Always reads page 1 of typeId, so at most one server page of entries can be returned.
        val questUrl = "$url/api.php/provide/vod?ac=videolist&pg=1&t=$typeId"

        val result = NetworkRequest.get(questUrl)
        val channelList = ArrayList<Channel>()
        if (result.code == 200) {

            val macVodData = Gson().fromJson(
                result.data.toString(),
                MacVodData::class.java
            )

            // Counts only channels that pass the filter, so up to total kept channels are
            // returned; entries after that are skipped without building a Channel.
            var count = 0

            macVodData.list?.forEach { origin  ->
                if (count < total) {
                    val channel = Channel().createChannel(origin,name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT,getTypeByCat(
                        origin.typeName!!))
                    // With total = 5 and the first two entries filtered out, the loop keeps going
                    // until five other entries are added or the list ends.
                    if (!channel.channelCat.contains("伦理") && !channel.channelCat.contains("短剧") && !channel.channelCat.contains("福利")){
                        channelList.add(channel)
                        count++
                    }

                }
            }
        }

        // Empty when the request fails, when the reply has no list or when total is 0 or less.
        return channelList
    }

    // ------- 首页数据接口

    suspend fun getHomeRecommendUIData(): ArrayList<UIInfo> {
        val result = ArrayList<UIInfo>()
        // Page 1 of seven fixed categories; the t values match the menu ids for 国产剧, 韩剧, 动作, 动画片,
        // 大陆综艺, 国产动漫 and 日韩动漫.
        val url_tv = "$url/api.php/provide/vod?ac=videolist&pg=1&t=13"
        val url_han = "$url/api.php/provide/vod?ac=videolist&pg=1&t=15"
        val url_movie = "$url/api.php/provide/vod?ac=videolist&pg=1&t=6"
        val url_donghua = "$url/api.php/provide/vod?ac=videolist&pg=1&t=39"
        val url_variety = "$url/api.php/provide/vod?ac=videolist&pg=1&t=25"
        val url_cartton = "$url/api.php/provide/vod?ac=videolist&pg=1&t=29"
        val url_ri = "$url/api.php/provide/vod?ac=videolist&pg=1&t=30"

        // coroutineScope suspends until every coroutine started in its block has finished, so
        // result is returned only after that work in the scope is done; the URLs are passed in the
        // same order as declared.
        coroutineScope {
              loadHomeRecommendUIData(result,NetworkRequest, url_tv, url_han, url_movie, url_donghua, url_variety, url_cartton, url_ri)
            }
        return result
    }

    suspend fun getHomeTVUIData(): ArrayList<UIInfo> {
        val result = ArrayList<UIInfo>()
        // Random.nextInt excludes its upper bound, so nextInt(1,21) picks a page from 1 to 20 and
        // nextInt(1,19) one from 1 to 18; each call picks anew, so the tab can differ between
        // visits.
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=13"
        val url_han = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=15"
        val url_gang = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,19)}&t=17"
        val url_tai = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=19"
        val url_wan = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,18)}&t=18"
        val url_oumei = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=14"
        val url_ouri = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=16"

        coroutineScope {
            homeTvUiData(result,NetworkRequest, url_dalu, url_han, url_gang, url_tai, url_wan, url_oumei, url_ouri)
        }
        return result
    }

    suspend fun getHomeMovieUIData(): ArrayList<UIInfo> {
        val result = ArrayList<UIInfo>()
        // The lower bound is 2 here, so movie pages are drawn from 2 to 20 and page 1 is never
        // requested for these four categories.
        val url_dongzuo = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=6"
        val url_aiqing = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=8"
        val url_kongbu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=10"
        val url_kehuan = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=9"

        coroutineScope {
            homeMovieUiDataBlock(result,NetworkRequest, url_dongzuo, url_aiqing,  url_kongbu, url_kehuan)
        }
        return result
    }

    suspend fun getHomeVarietyUIData(): ArrayList<UIInfo> {
        val result = ArrayList<UIInfo>()
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=25"
        val url_han = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,11)}&t=26"
        val url_gang = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,7)}&t=27"
        // nextInt(1,3) yields only 1 or 2, while the other categories here draw from up to 20, 10
        // or 6 pages.
        val url_oumei = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,3)}&t=28"

        coroutineScope {
            loadHomeVarietyUiData(result,NetworkRequest,url_dalu, url_han, url_gang,  url_oumei)
        }
        return result
    }

    suspend fun getHomeCartoonUIData(): ArrayList<UIInfo> {
        val result = ArrayList<UIInfo>()
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=29"
        val url_ouri = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=30"
        val url_oumei = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,14)}&t=31"
        // The 动画片 category draws from pages 1 to 46, a wider range than the other three here.
        val url_donghua = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,47)}&t=39"

        coroutineScope {
            loadHomeCartoonUiData(result,NetworkRequest,url_dalu, url_ouri, url_oumei,  url_donghua)
        }
        return result
    }

    suspend fun getHomeDocumentaryUIData(): ArrayList<UIInfo> {
        val result = ArrayList<UIInfo>()
        // A single random page from 1 to 20 of category 20 is all this tab loads.
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=20"

        coroutineScope {
            addHomeDocumentaryUIData(result,NetworkRequest,url_dalu)
        }
        return result
    }

    /**
     * Matches the exact category text; a name not listed, such as 喜剧片, falls to the else branch
     * and is typed as TV, while 纪录片 gives DOCUMENTARY.
     */
    fun getTypeByCat(cat:String):Int{
        return  when (cat) {
            "体育" -> ChannelEnums.SPORTS.type
            "动漫" -> ChannelEnums.CARTOON.type

            "台剧" -> ChannelEnums.TV.type
            "日剧" -> ChannelEnums.TV.type
            "泰剧" -> ChannelEnums.TV.type
            "港剧" -> ChannelEnums.TV.type

            "电影" -> ChannelEnums.MOVIE.type
            "短剧" -> ChannelEnums.SHORTPLAY.type
            "篮球" -> ChannelEnums.SPORTS.type
            "网球" -> ChannelEnums.SPORTS.type
            "综艺" -> ChannelEnums.VARIETY.type
            "足球" -> ChannelEnums.SPORTS.type
            "韩剧" -> ChannelEnums.TV.type
            "内地剧" -> ChannelEnums.TV.type

            "动作片" -> ChannelEnums.MOVIE.type
            "剧情片" -> ChannelEnums.MOVIE.type
            "台湾剧" -> ChannelEnums.TV.type
            "国产剧" -> ChannelEnums.TV.type
            "奇幻片" -> ChannelEnums.MOVIE.type
            "恐怖片" -> ChannelEnums.MOVIE.type
            "战争片" -> ChannelEnums.MOVIE.type
            "日本剧" -> ChannelEnums.TV.type
            "斯诺克" -> ChannelEnums.SPORTS.type
            "日韩剧" -> ChannelEnums.TV.type

            "欧美剧" -> ChannelEnums.TV.type
            "泰国剧" -> ChannelEnums.TV.type
            "海外剧" -> ChannelEnums.TV.type
            "港台剧" -> ChannelEnums.TV.type
            "爱情片" -> ChannelEnums.MOVIE.type
            "科幻片" -> ChannelEnums.MOVIE.type
            "纪录片" -> ChannelEnums.DOCUMENTARY.type

            "连续剧" -> ChannelEnums.TV.type
            "韩国剧" -> ChannelEnums.TV.type
            "香港剧" -> ChannelEnums.TV.type
            "马泰剧" -> ChannelEnums.TV.type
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

            else -> ChannelEnums.TV.type
        }
    }

    /**
     * Wraps blocking OkHttp calls in suspend functions; only get is called in this object.
     */
    object NetworkRequest {
        /**
         * One client is shared by all requests, so connections and settings are reused across
         * calls.
         */
        internal val client = OkHttpClient()
        suspend fun get(url: String): ResultNet {
            // withContext moves the blocking call onto the IO dispatcher and resumes the caller
            // with its ResultNet.
            return withContext(Dispatchers.IO) {
                getRequest(url)
            }
        }
        suspend fun post(url: String, json: String): ResultNet {
            // Same as get but sends json as the request body; the arguments are swapped when
            // passed to postRequest, which takes json first.
            return withContext(Dispatchers.IO) {
                postRequest(json, url)
            }
        }

        private fun getRequest(url: String): ResultNet {
            val request = Request.Builder().url(url).build()
            // execute blocks the thread, which is why get runs it on Dispatchers.IO. Network
            // errors throw instead of returning fail.
            val response = client.newCall(request).execute()
            return if (response.isSuccessful) {
                // body.string() reads the whole body into memory and closes it; a missing body
                // becomes an empty string.
                ResultNet.success(response.body?.string() ?: "")
            } else {
                // The failed response is closed here because its body is never read, and the HTTP
                // status goes into the failure message.
                response.close()
                ResultNet.fail("Request failed with code: ${response.code}")
            }
        }

        private fun postRequest(json: String, url: String): ResultNet {
            // The body is sent as UTF-8 JSON, whatever the text in json holds.
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).post(requestBody).build()
            // Like getRequest, this blocks its thread and throws on network errors rather than
            // returning fail.
            val response = client.newCall(request).execute()
            return if (response.isSuccessful) {
                ResultNet.success(response.body?.string() ?: "")
            } else {
                response.close()
                ResultNet.fail("Request failed with code: ${response.code}")
            }
        }
    }
}
