/*
 * Serves one remote video API as a UVideo source. Each query method builds a request URL and
 * fetches it with the nested NetworkRequest on the IO dispatcher. It parses the JSON body with
 * Gson into MacVodData and turns each entry into a Channel through createChannel, using the
 * PLAY_FORM constants and the type from getTypeByCat. Listing paths drop entries whose channelCat
 * contains 伦理, 短剧 or 福利. Home screens go through getHomeRecommendUI, which picks a getHome*UIData
 * builder by type. Each builder picks random page numbers and has a loader fill a shared ArrayList
 * inside coroutineScope. The only shared state is these mutable constants and one OkHttpClient.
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

object JiSuZY: UVideo() {

    val HOT_TOTAL = 6
    var OTHER_TOTAL = 9

    /**
     * Every createChannel call in this object reads these three vars, so reassigning one changes
     * all channels built afterwards.
     */
    var PLAY_FORM_DES = "jsm3u8"
    var PLAY_FORM_TITLE = "极速接口"
    var PLAY_FORM_SORT = 6

    /**
     * Matching is on the exact category name. Names not listed fall back to the TV
     * type, and 动画电影 maps to MOVIE rather than CARTOON.
     */
    fun getTypeByCat(cat: String): Int {
        // 实现具体的逻辑，根据cat返回对应的类型
        return when (cat) {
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
            "喜剧片" -> ChannelEnums.MOVIE.type
            "灾难片" -> ChannelEnums.MOVIE.type
            "悬疑片" -> ChannelEnums.MOVIE.type
            "犯罪片" -> ChannelEnums.MOVIE.type
            "动画片" -> ChannelEnums.MOVIE.type
            else -> {
                // For example, "伦理片" or an empty string reaches this branch and yields the TV
                // type.
                ChannelEnums.TV.type
            } // 默认类型
        }
    }

    /**
     * The value is fixed and returned as is. Nothing here derives it from the other properties.
     */
    override val sourceId: String get() {
        return "50189ec5f8a7475499b54478809b7adf"
    }

    override val url: String get() {
       return "https://www.jisuzy.com"
    }

    override val name: String get() {
       return "极速资源"
    }

    override val icon: String get() {
       return "https://www.jisuzy.com/template/default/images/site_logo.png"
    }

    override val origin: Int get() {
        return OriginEnums.PARSE.type
    }

    /**
     * The keywords are URL-encoded as UTF-8 and page is sent unchanged as pg. The result is a
     * VideoPage that holds only entries that pass the category filter.
     */
    override suspend fun search(keywords: String, page: Int): VideoPage {
        val questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${page}&wd=${URLEncoder.encode(keywords, "UTF-8")}"
        val pageVideo = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val channelList: MutableList<Channel> = mutableListOf()
            // result.data is turned into a string before parsing, so Gson always receives text.
            val macVod = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            // A null list skips the loop and leaves channelList empty. An entry with a null
            // typeName throws at the `!!` before any filtering.
            macVod.list?.forEach { vod ->
                // 在这里对 macVod 进行处理
                val channel = Channel().createChannel(vod, name, PLAY_FORM_DES, PLAY_FORM_TITLE,
                    PLAY_FORM_SORT, getTypeByCat(vod.typeName!!))
                // 过滤伦理、短剧、福利分类
                if(channel.channelCat.contains("伦理"))
                else if(channel.channelCat.contains("短剧"))
                else if(channel.channelCat.contains("福利"))
                else
                    channelList.add(channel)
            }
            // The list may be shorter than the server page because of the filter. totalPage and
            // size still come unchanged from the server's counts.
            pageVideo.list = channelList
            pageVideo.totalPage = macVod.pageCount!!
            pageVideo.currentPage = macVod.page!!
            pageVideo.size = macVod.total!!
        }
        // On any code other than 200 the caller gets a fresh VideoPage with none of these fields
        // set by this method.
        return pageVideo
    }


    /**
     * The third argument of each VideoCategoryHome is the same number sent as t= in the URLs
     * below; for example, 内地剧 is 20 and 韩剧 is 5. 动画片 sits in the cartoon menu but carries 2 as its
     * last value, like the movie entries. This matches getTypeByCat, which maps 动画片 to MOVIE.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> {
        return listOf(
            VideoCategoryHomeMenu(ChannelEnums.RECOMMEND.type,"",ChannelEnums.RECOMMEND.des,listOf()),
            VideoCategoryHomeMenu(ChannelEnums.TV.type,"",ChannelEnums.TV.des, listOf(
                VideoCategoryHome("内地剧","",20, 1),
                VideoCategoryHome("香港剧","",4, 1),
                VideoCategoryHome("韩剧","",5, 1),
                VideoCategoryHome("泰剧","",7, 1),
                VideoCategoryHome("台湾剧","",28, 1),
                VideoCategoryHome("欧美剧","",3, 1),
                VideoCategoryHome("日剧","",6, 1),
            )),
            VideoCategoryHomeMenu(ChannelEnums.MOVIE.type,"",ChannelEnums.MOVIE.des, listOf(
                VideoCategoryHome("动作","",9, 2),
                VideoCategoryHome("爱情","",10, 2),
                VideoCategoryHome("喜剧","",11, 2),
                VideoCategoryHome("剧情","",14, 2),
                VideoCategoryHome("战争","",15, 2),
                VideoCategoryHome("科幻","",12, 2),
                VideoCategoryHome("恐怖","",13, 2),
                VideoCategoryHome("灾难","",34, 2),
                VideoCategoryHome("悬疑","",35, 2),
                VideoCategoryHome("犯罪","",36, 2),
                VideoCategoryHome("奇幻","",37, 2),
            )),
            VideoCategoryHomeMenu(ChannelEnums.VARIETY.type,"",ChannelEnums.VARIETY.des, listOf(
                VideoCategoryHome("大陆综艺","",30, 27),
                VideoCategoryHome("日韩综艺","",31, 27),
                VideoCategoryHome("港台综艺","",32, 27),
                VideoCategoryHome("欧美综艺","",33, 27),
            )),
            VideoCategoryHomeMenu(ChannelEnums.CARTOON.type,"",ChannelEnums.CARTOON.des, listOf(
                VideoCategoryHome("中国动漫","",24, 17),
                VideoCategoryHome("日本动漫","",25, 17),
                VideoCategoryHome("欧美动漫","",26, 17),
                VideoCategoryHome("动画片","",23, 2),
                )),
            VideoCategoryHomeMenu(ChannelEnums.DOCUMENTARY.type,"",ChannelEnums.DOCUMENTARY.des, listOf(
                VideoCategoryHome(ChannelEnums.DOCUMENTARY.des,"",16, 2)
            )),
        )
    }

    override fun getCategoryMenus(): List<VideoCategoryHomeMenu> {
        TODO("Not yet implemented")
    }


    /**
     * Dispatch is an if/else chain on type. A type with no branch, such as SPORTS, returns the
     * empty list built on the first line.
     */
    override suspend fun getHomeRecommendUI(extra: String, type: Int): MutableList<UIInfo> {
        var list: MutableList<UIInfo> = mutableListOf()
        if (type == ChannelEnums.RECOMMEND.type){
            list =  getHomeRecommendUIData()
        }else if(type==ChannelEnums.TV.type){
            list =  getHomeTVUIData()
        }else if(type == ChannelEnums.MOVIE.type){
            list =  getHomeMovieUIData()
        }else if(type == ChannelEnums.VARIETY.type){
            list =  getHomeVarietyUIData()
        }else if(type == ChannelEnums.CARTOON.type){
            list =  getHomeCartoonUIData()
        }else if(type == ChannelEnums.DOCUMENTARY.type){
            list =  getHomeDocumentaryUIData()
        }
        return list

    }

    /**
     * url is inserted as the ids parameter without encoding. The first entry of the response
     * becomes the channel.
     */
    override suspend fun getChannelDetailInfo(url: String): Channel {
        val questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&ids=${url}"
        var channel  = Channel()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val macVod = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            // An empty or null list leaves channel as the blank Channel() made above. The caller
            // gets that same blank object on a non-200 response too.
            val first = macVod.list?.firstOrNull()
            if (first != null) {
                channel = Channel().createChannel(first, name, PLAY_FORM_DES, PLAY_FORM_TITLE,
                    PLAY_FORM_SORT, getTypeByCat(first.typeName!!))
            }
        }
        return channel
    }

    /**
     * 获取所有数据
     */
    override suspend fun getAllDataList(page: Int, parentType: Int): VideoPage {
        // This base URL has no t filter. It is used for RECOMMEND and for any parentType not
        // matched below. Each matched type uses one id from getHomeCategory; TV, for example, uses
        // only 20.
        var questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${page}"
        if(parentType == ChannelEnums.TV.type){
            questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&t=20&pg=${page}"
        }else if(parentType == ChannelEnums.MOVIE.type){
            questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&t=9&pg=${page}"
        }else if(parentType == ChannelEnums.VARIETY.type){
            questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&t=30&pg=${page}"
        }else if(parentType == ChannelEnums.CARTOON.type){
            questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&t=24&pg=${page}"
        }else if(parentType == ChannelEnums.DOCUMENTARY.type){
            questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&t=16&pg=${page}"
        }
        val pageVideo = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if (result.code == 200) {
            val channelList: MutableList<Channel> = mutableListOf()
            val macVod = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            macVod.list?.forEach { vod ->
                // 在这里对 macVod 进行处理
                val channel = Channel().createChannel(vod, name, PLAY_FORM_DES, PLAY_FORM_TITLE,
                    PLAY_FORM_SORT, getTypeByCat(vod.typeName!!))
                // 过滤伦理、短剧、福利分类
                if(channel.channelCat.contains("伦理"))
                else if(channel.channelCat.contains("短剧"))
                else if(channel.channelCat.contains("福利"))
                else
                    channelList.add(channel)

            }
            // 只保留偶数个条目
            val totalCount = channelList.size
            // Subtracting the remainder rounds down to an even count. For example, 7 filtered
            // items become 6, 1 becomes 0, and 0 stays 0.
            val adjustedCount = totalCount - (totalCount % 2)
            val selectedItems = channelList.take(adjustedCount)
            pageVideo.list = selectedItems
            // As in search, the page counts come from the server and do not reflect the trimming
            // or the filter.
            pageVideo.totalPage = macVod.pageCount!!
            pageVideo.currentPage = macVod.page!!
            pageVideo.size = macVod.total!!
        }
        return pageVideo
    }

    /**
     * Always fetches page 1 of category typeId. Filtered entries do not use up the quota, so the
     * result holds up to total channels that passed the filter.
     */
    override suspend fun getRecommendList(total: Int, typeId: Int): List<Channel> {
        val questUrl = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=${typeId}"
        val result = NetworkRequest.get(questUrl)
        var list: MutableList<Channel> = mutableListOf()
        if (result.code == 200) {
            val macVod = Gson().fromJson(result.data.toString(), MacVodData::class.java)
            // j counts only accepted channels. After it reaches total, the loop still walks the
            // remaining entries but builds nothing. A total of 0 or less yields an empty list.
            var j=0
            macVod.list?.forEach { vod ->
                // 在这里对 macVod 进行处理
                if(j < total){
                    // Only entries visited while under the quota call getTypeByCat. An entry with
                    // a null typeName after the quota is filled is never dereferenced.
                    val channel = Channel().createChannel(vod, name, PLAY_FORM_DES, PLAY_FORM_TITLE,
                        PLAY_FORM_SORT,getTypeByCat(vod.typeName!!))
                    // 过滤伦理、短剧、福利分类
                    if(channel.channelCat.contains("伦理"))
                    else if(channel.channelCat.contains("短剧"))
                    else if(channel.channelCat.contains("福利"))
                    else{
                        list.add(channel)
                        j += 1
                    }

                }

            }
        }
        return list
    }

    /**
     * 获取主要数据
     */
    suspend fun getHomeRecommendUIData(): ArrayList<UIInfo>{
        // All seven URLs use page 1, so this screen asks for the newest page of each category
        // rather than a random one.
        var result = ArrayList<UIInfo>()
        val url_tv = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=20"
        val url_han = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=5"
        val url_movie = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=9"
        val url_donghua = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=23"
        val url_variety = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=30"
        val url_cartton = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=24"
        val url_ri = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=1&t=25"
        // coroutineScope waits for every child coroutine that loadHomeRecommendUiData launches
        // inside it. Because of that, result is complete when returned below.
        coroutineScope {
            loadHomeRecommendUiData(
                NetworkRequest,
                url_tv,url_han,url_movie,url_donghua,url_variety,
                url_cartton,url_ri, result)
        }
        return result
    }

    /**
     * 获取主要数据
     */
    suspend fun getHomeTVUIData(): ArrayList<UIInfo>{
        var result = ArrayList<UIInfo>()
        // Random.nextInt(2, 21) excludes the upper bound, so pg is 2 to 20. Page 1 is never picked
        // here.
        val url_dalu = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=20"
        val url_han = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=5"
        val url_gang = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 19)}&t=4"
        val url_tai = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=7"
        // This category uses a smaller range, 1 to 10, and is the only one on this screen that can
        // pick page 1.
        val url_wan = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1, 11)}&t=28"
        val url_oumei = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=3"
        val url_ouri = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=6"
        coroutineScope {
            // The result list is passed first to this loader, but last to the recommend and movie
            // loaders. Argument order differs between these helpers.
            homeTvUiData(result,
                NetworkRequest,
                url_dalu,url_han,url_gang,url_tai,url_wan,url_oumei,url_ouri)
        }
        return result
    }

    /**
     * 获取主要数据
     */
    suspend fun getHomeMovieUIData(): ArrayList<UIInfo>{
        var result = ArrayList<UIInfo>()
        // Each of the four categories draws its own page from 2 to 20. Two calls can therefore
        // return rows from different depths of the catalogue.
        val url_dongzuo = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=9"
        val url_aiqing = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=10"
        val url_kongbu = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=13"
        val url_kehuan = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=12"
        coroutineScope {
            loadHomeMovieUiData(
                NetworkRequest, url_dongzuo, url_aiqing, url_kongbu, url_kehuan, result)
        }
        return result
    }

    /**
     * 获取主要数据
     */
    suspend fun getHomeVarietyUIData(): ArrayList<UIInfo>{
        var result = ArrayList<UIInfo>()
        val url_dalu = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=30"
        val url_han = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 15)}&t=31"
        // nextInt(1, 2) can only return 1, so this category always loads page 1.
        val url_gang = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1, 2)}&t=32"
        // 2 to 8 here, and 2 to 14 for id 31 above. Each range sets the highest page this screen
        // can request for that category.
        val url_oumei = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 9)}&t=33"
        coroutineScope {
            fillHomeVarietyUIData(result,
                NetworkRequest,
                url_dalu,url_han,url_gang,url_oumei)
        }
        return result
    }

    /**
     * 获取主要数据
     */
    suspend fun getHomeCartoonUIData(): ArrayList<UIInfo>{
        var result = ArrayList<UIInfo>()
        val url_dalu = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=24"
        val url_ouri = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=25"
        // The range stops at page 13 for id 26. The other three categories on this screen go up to
        // page 20.
        val url_oumei = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 14)}&t=26"
        val url_donghua = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=23"
        coroutineScope {
            loadHomeCartoonUiData(result,
                NetworkRequest,
                url_dalu,url_ouri,url_oumei,url_donghua)
        }
        return result
    }

    /**
     * 获取主要数据
     */
    suspend fun getHomeDocumentaryUIData(): ArrayList<UIInfo>{
        var result = ArrayList<UIInfo>()
        // The single documentary URL uses id 16, the same id getAllDataList uses for DOCUMENTARY.
        val url_dalu = "https://jszyapi.com/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2, 21)}&t=16"
        coroutineScope {
            homeDocumentaryUiData(result,
                NetworkRequest,url_dalu)
        }
        return result
    }

    /**
     * Every request method in this object goes through these two calls. Both suspend and move the
     * blocking OkHttp execute onto Dispatchers.IO.
     */
    object NetworkRequest {
        /**
         * One client instance is reused for every call, so its connection pool is shared across
         * all requests.
         */
        internal val client = OkHttpClient()

        suspend fun get(url: String): ResultNet = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            // use closes the response after the body is read. A non-2xx status still returns a
            // ResultNet with that code. Connection failures from execute are not caught and reach
            // the caller.
            client.newCall(request).execute().use { response ->
                ResultNet(response.code, response.message, response.body?.string())
            }
        }

        suspend fun post(url: String, json: String): ResultNet = withContext(Dispatchers.IO) {
            // The JSON text is sent as is, with a UTF-8 JSON media type. The response is handled
            // exactly as in get.
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).post(body).build()
            client.newCall(request).execute().use { response ->
                ResultNet(response.code, response.message, response.body?.string())
            }
        }
    }

}
