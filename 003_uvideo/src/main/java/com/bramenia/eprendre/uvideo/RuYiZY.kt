/*
 * Adapts a third-party video site's JSON API, reached under url at /api.php/provide/vod with
 * ac=videolist, to the UVideo source contract. Every fetch goes through NetworkRequest.get on the
 * IO dispatcher. A 200 response is parsed with Gson into MacVodData, and each of its items becomes
 * a Channel through createChannel, stamped with this source's name, the PLAY_FORM_* values and a
 * channel type from getTypeByCat. The listing calls search, getAllDataList and getRecommendList
 * drop items whose category text contains 伦理, 短剧 or 福利. getHomeCategory describes the home tabs
 * statically, and getHomeRecommendUI fills a tab by building per-category URLs, mostly at random
 * pages, and handing them to a loader inside a coroutineScope.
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 不是自建U源在使用，第三方的视频源做了适配
 */
object RuYiZY : UVideo() {
    val HOT_TOTAL = 6
    var OTHER_TOTAL = 9

    //解析form格式
    var PLAY_FORM_DES = "rym3u8"
    //解析接口名称
    var PLAY_FORM_TITLE = "如意接口"
    //解析接口的排序
    var PLAY_FORM_SORT = 8

    /**
     * Maps a category name from the API's typeName to a ChannelEnums type by exact string match.
     * 动画电影 and 动画片 both go to MOVIE, even though 动画电影 sits among the cartoon names. Any name not
     * listed, an empty string included, falls through to TV, so a category the site adds later
     * shows up as TV rather than failing.
     */
    fun getTypeByCat(cat:String):Int{
        return when(cat){
            //tv 剧
            "国产剧" -> { ChannelEnums.TV.type }
            "台湾剧" -> { ChannelEnums.TV.type }
            "海外剧" -> { ChannelEnums.TV.type }
            "欧美剧" -> { ChannelEnums.TV.type }
            "泰国剧" -> { ChannelEnums.TV.type }
            "内地剧" -> { ChannelEnums.TV.type }
            "日本剧" -> { ChannelEnums.TV.type }
            "韩国剧" -> { ChannelEnums.TV.type }
            "泰剧" -> { ChannelEnums.TV.type }
            "港剧" -> { ChannelEnums.TV.type }
            "台剧" -> { ChannelEnums.TV.type }
            "日剧" -> { ChannelEnums.TV.type }
            "韩剧" -> { ChannelEnums.TV.type }
            "日韩剧" -> { ChannelEnums.TV.type }
            "港台剧" -> { ChannelEnums.TV.type }
            "连续剧" -> { ChannelEnums.TV.type }
            "香港剧" -> { ChannelEnums.TV.type }
            "马泰剧" -> { ChannelEnums.TV.type }
            //电影
            "电影" -> { ChannelEnums.MOVIE.type }
            "动作片" -> { ChannelEnums.MOVIE.type }
            "爱情片" -> { ChannelEnums.MOVIE.type }
            "奇幻片" -> { ChannelEnums.MOVIE.type }
            "恐怖片" -> { ChannelEnums.MOVIE.type }
            "科幻片" -> { ChannelEnums.MOVIE.type }
            "战争片" -> { ChannelEnums.MOVIE.type }
            "剧情片" -> { ChannelEnums.MOVIE.type }
            "喜剧片" -> { ChannelEnums.MOVIE.type }
            "灾难片" -> { ChannelEnums.MOVIE.type }
            "悬疑片" -> { ChannelEnums.MOVIE.type }
            "犯罪片" -> { ChannelEnums.MOVIE.type }
            "动画片" -> { ChannelEnums.MOVIE.type }
            //综艺
            "综艺" -> { ChannelEnums.VARIETY.type }
            "大陆综艺" -> { ChannelEnums.VARIETY.type }
            "港台综艺" -> { ChannelEnums.VARIETY.type }
            "日韩综艺" -> { ChannelEnums.VARIETY.type }
            "欧美综艺" -> { ChannelEnums.VARIETY.type }
            //动漫
            "动漫" -> { ChannelEnums.CARTOON.type }
            "中国动漫" -> { ChannelEnums.CARTOON.type }
            "国产动漫" -> { ChannelEnums.CARTOON.type }
            "欧美动漫" -> { ChannelEnums.CARTOON.type }
            "动画电影" -> { ChannelEnums.MOVIE.type }
            "日韩动漫" -> { ChannelEnums.CARTOON.type }
            "海外动漫" -> { ChannelEnums.CARTOON.type }
            "港台动漫" -> { ChannelEnums.CARTOON.type }
            "日本动漫" -> { ChannelEnums.CARTOON.type }
            //纪录片
            "纪录片" -> { ChannelEnums.DOCUMENTARY.type }
            //体育
            "体育" -> { ChannelEnums.SPORTS.type }
            "篮球" -> { ChannelEnums.SPORTS.type }
            "网球" -> { ChannelEnums.SPORTS.type }
            "足球" -> { ChannelEnums.SPORTS.type }
            "斯诺克" -> { ChannelEnums.SPORTS.type }
            //短剧
            "短剧" -> { ChannelEnums.SHORTPLAY.type }
            else ->{ ChannelEnums.TV.type }
        }
    }

    override val sourceId: String get() {
        TODO("Not yet implemented")
    }

    /**
     * Base for every request URL built below. Each path is appended as "$url/api.php/...", so a
     * trailing slash here would put a double slash into every request path.
     */
    override val url: String get() {
        return "https://www.ryzyw.com"
    }

    override val name: String get() {
        return "如意资源"
    }

    override val icon: String get() {
        return "https://www.ryzyw.com/template/lzizycom/static/picture/logo.png"
    }

    override val origin: Int get() {
        return OriginEnums.PARSE.type
    }


    /**
     * Searches one page by keyword. The keyword is URL-encoded as UTF-8 form data, so "ab c" is
     * sent as wd=ab+c. A status other than 200 returns a VideoPage left at its defaults, with no
     * list or paging set. Failures thrown by NetworkRequest.get are not caught and reach the
     * caller.
     */
    override suspend fun search(keywords: String, page: Int): VideoPage {
        val urlStr = url
        val questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&pg=${page}&wd=${URLEncoder.encode(keywords, "UTF-8")}"
        val pageData = VideoPage()
        //进行网络请求，拿到接口json格式数据
        val response = NetworkRequest.get(questUrl)
        if (response.code == 200){
            //成功轮询到数据结果
            val channels = ArrayList<Channel>()
            //获得了结果 数据集状态 进行数据解析
            val macVodData = Gson().fromJson(response.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach {
                val channel = Channel()
                // typeName is forced non-null, so a single item without a category makes the whole
                // search throw instead of skipping that item.
                val channelCreate = channel.createChannel(it,name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                // Filtering happens after the page is fetched, so a page can hold fewer entries
                // than the server sent, while totalPage and size still count the removed ones.
                if (!channelCreate.channelCat.contains("伦理")
                    && !channelCreate.channelCat.contains("短剧")
                    && !channelCreate.channelCat.contains("福利")){
                    channels.add(channelCreate)
                }
            }
            pageData.list = channels
            //设置分页相关信息
            pageData.totalPage = macVodData.pageCount!! //总共多少页
            pageData.currentPage = macVodData.page!! //当前第几页
            pageData.size = macVodData.total!! //总条数
        }
        return pageData
    }

    /**
     * Builds the static tab layout. Each tab's type and label come from ChannelEnums. The third
     * argument of each sub-entry is the site's numeric category id, the same number used in the t=
     * parameter of the request URLs below, for example 国产剧 13, 动作 6, 大陆综艺 25 and 国产动漫 29. The
     * RECOMMEND tab comes first and has no sub-entries.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> {
        val categoryList = ArrayList<VideoCategoryHomeMenu>()
        //添加推荐
        categoryList.add(
            VideoCategoryHomeMenu(ChannelEnums.RECOMMEND.type, "", ChannelEnums.RECOMMEND.des
            , listOf())
        )
        //添加电视
        categoryList.add(
            VideoCategoryHomeMenu(ChannelEnums.TV.type, "", ChannelEnums.TV.des
                , listOf(
                    VideoCategoryHome("国产剧","",13, 2),
                    VideoCategoryHome("香港剧","",14, 2),
                    VideoCategoryHome("韩剧","",15, 2),
                    VideoCategoryHome("泰剧","",24, 2),
                    VideoCategoryHome("台湾剧","",21, 2),
                    VideoCategoryHome("欧美剧","",16, 2),
                    VideoCategoryHome("日剧","",22, 2),
                    VideoCategoryHome("海外剧","",23, 2),
                )
            )
        )
        //添加电影
        categoryList.add(
            VideoCategoryHomeMenu(ChannelEnums.MOVIE.type, "", ChannelEnums.MOVIE.des
                , listOf(
                    VideoCategoryHome("动作","",6, 1),
                    VideoCategoryHome("爱情","",8, 1),
                    VideoCategoryHome("喜剧","",7, 1),
                    VideoCategoryHome("剧情","",11, 1),
                    VideoCategoryHome("战争","",12, 1),
                    VideoCategoryHome("科幻","",9, 1),
                    VideoCategoryHome("恐怖","",10, 1),

                    VideoCategoryHome("灾难","",34, 1),
                    VideoCategoryHome("悬疑","",35, 1),
                    VideoCategoryHome("犯罪","",36, 1),
                    VideoCategoryHome("奇幻","",37, 1),
                )
            )
        )
        //添加综艺
        categoryList.add(
            VideoCategoryHomeMenu(ChannelEnums.VARIETY.type, "", ChannelEnums.VARIETY.des
                , listOf(
                    VideoCategoryHome("大陆综艺","",25, 3),
                    VideoCategoryHome("日韩综艺","",27, 3),
                    VideoCategoryHome("港台综艺","",26, 3),
                    VideoCategoryHome("欧美综艺","",28, 3),
                )
            )
        )
        //添加动漫
        categoryList.add(
            VideoCategoryHomeMenu(ChannelEnums.CARTOON.type, "", ChannelEnums.CARTOON.des
                , listOf(
                    VideoCategoryHome("国产动漫","",29, 4),
                    VideoCategoryHome("日韩动漫","",30, 4),
                    VideoCategoryHome("欧美动漫","",31, 4),
                    VideoCategoryHome("港台动漫","",32, 4),
                    VideoCategoryHome("海外动漫","",33, 4),
                    VideoCategoryHome("动画片","",47, 1),
                )
            )
        )
        //添加纪录片
        categoryList.add(
            VideoCategoryHomeMenu(ChannelEnums.DOCUMENTARY.type, "", ChannelEnums.DOCUMENTARY.des
                , listOf(
                    VideoCategoryHome(ChannelEnums.DOCUMENTARY.des,"",20, 1),
                )
            )
        )
        return categoryList
    }

    override fun getCategoryMenus(): List<VideoCategoryHomeMenu> {
        TODO("Not yet implemented")
    }

    /**
     * Picks the loader that builds a tab by recommendType. Types with no branch here, such as
     * SPORTS or SHORTPLAY, get an empty list and no request is made.
     */
    override suspend fun getHomeRecommendUI(id: String, recommendType: Int): List<UIInfo> {
        val uiList = when(recommendType){
            ChannelEnums.RECOMMEND.type ->{
                getHomeRecommendUIData()
            }
            ChannelEnums.TV.type ->{
                getHomeTVUIData()
            }
            ChannelEnums.MOVIE.type ->{
                getHomeMovieUIData()
            }
            ChannelEnums.VARIETY.type ->{
                getHomeVarietyUIData()
            }
            ChannelEnums.CARTOON.type ->{
                getHomeCartoonUIData()
            }
            ChannelEnums.DOCUMENTARY.type ->{
                getHomeDocumentaryUIData()
            }
            else->{
                arrayListOf()
            }
        }
        return uiList
    }

    /**
     * Looks up one item by vodId through the ids parameter and builds a Channel from the first
     * entry of the returned list. On a non-200 status the blank Channel() is returned. An empty or
     * missing list throws, and so does a null typeName on that entry.
     */
    override suspend fun getChannelDetailInfo(vodId: String): Channel {
        val urlStr = url
        val questUrl = "$urlStr/api.php/provide/vod?ac=videolist&ids=$vodId"
        var channel = Channel()
        //进行网络请求，拿到接口json格式数据
        val response = NetworkRequest.get(questUrl)
        if (response.code == 200){
            //获得了结果 数据集状态 进行数据解析
            val macVodData = Gson().fromJson(response.data.toString(), MacVodData::class.java)
            channel = Channel().createChannel(macVodData.list!![0], name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(macVodData.list!![0].typeName!!))
        }
        return channel
    }

    /**
     * Lists one page of a whole channel. channelId picks a parent category filter: TV uses t=13,
     * MOVIE 6, VARIETY 25, CARTOON 29 and DOCUMENTARY 20. Any other value, RECOMMEND included,
     * sends no t and gets the site's unfiltered list.
     */
    override suspend fun getAllDataList(page: Int, channelId: Int): VideoPage {
        val urlStr = url
        var questUrl = "$urlStr/api.php/provide/vod?ac=videolist&pg=$page"
        if (channelId == ChannelEnums.TV.type){
            questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&t=13&pg=$page"
        }
        else if (channelId == ChannelEnums.MOVIE.type){
            questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&t=6&pg=$page"
        }
        else if (channelId == ChannelEnums.VARIETY.type){
            questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&t=25&pg=$page"
        }
        else if (channelId == ChannelEnums.CARTOON.type){
            questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&t=29&pg=$page"
        }
        else if (channelId == ChannelEnums.DOCUMENTARY.type){
            questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&t=20&pg=$page"
        }
        val pageData = VideoPage()
        //进行网络请求，拿到接口json格式数据
        val response = NetworkRequest.get(questUrl)
        if (response.code == 200){
            //成功轮询到数据结果
            val channels = ArrayList<Channel>()
            //获得了结果 数据集状态 进行数据解析
            val macVodData = Gson().fromJson(response.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach {
                val channel = Channel()
                val channelCreate = channel.createChannel(it,name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                if (!channelCreate.channelCat.contains("伦理")
                    && !channelCreate.channelCat.contains("短剧")
                    && !channelCreate.channelCat.contains("福利")){
                    channels.add(channelCreate)
                }
            }
            val total = channels.size
            // Trims the filtered list to an even length. With 19 kept items, 19 - 19 % 2 = 18; 20
            // items stay 20 and 0 stays 0. At most the last item is dropped, and the paging
            // numbers below still come from the server, not from this count.
            val maxDivisibleByThree = total - total % 2 // 计算最大的能够被2整除的数
            val selectedItems = channels.take(maxDivisibleByThree)
            pageData.list = selectedItems
            //设置分页相关信息
            pageData.totalPage = macVodData.pageCount!! //总共多少页
            pageData.currentPage = macVodData.page!! //当前第几页
            pageData.size = macVodData.total!! //总条数
        }
        return pageData
    }

    /**
     * Fetches only page 1 of category type and keeps up to limit items that pass the content
     * filter. Filtered items don't count toward limit, so scanning goes on past them. If page 1
     * runs out first, fewer than limit items come back. A limit of 0 or less returns an empty
     * list, as does any non-200 status.
     */
    override suspend fun getRecommendList(limit: Int, type: Int): List<Channel> {
        //推荐相关的列表
        val urlStr = url
        val questUrl =  "$urlStr/api.php/provide/vod?ac=videolist&pg=1&t=$type"
        val response = NetworkRequest.get(questUrl)
        val channels = ArrayList<Channel>()
        if (response.code == 200){
            //获得了结果 数据集状态 进行数据解析
            val macVodData = Gson().fromJson(response.data.toString(), MacVodData::class.java)
            macVodData.list?.let {
                var total = 0
                // The loop variable shadows the list being iterated, so inside the loop it is a
                // single item.
                for(it in it){
                    // Checked before each item is built, so once limit items have been accepted no
                    // further createChannel calls are made.
                    if (total >= limit){
                        break
                    }
                    val channel = Channel()
                    val channelCreate = channel.createChannel(it,name,PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    if (!channelCreate.channelCat.contains("伦理")
                        && !channelCreate.channelCat.contains("短剧")
                        && !channelCreate.channelCat.contains("福利")){
                        channels.add(channelCreate)
                        total++
                    }
                }
            }
        }
        return channels
    }

    /**
     * Builds the recommend tab from fixed first pages of seven categories: 13, 15, 6, 47, 25, 29
     * and 30. uiList is handed to the loader along with the URLs and returned after coroutineScope
     * completes. coroutineScope does not return until every child coroutine started inside it has
     * finished.
     */
    suspend fun getHomeRecommendUIData(): ArrayList<UIInfo> {
        var uiList = ArrayList<UIInfo>()
        val url_tv = "$url/api.php/provide/vod?ac=videolist&pg=1&t=13"
        val url_han = "$url/api.php/provide/vod?ac=videolist&pg=1&t=15"
        val url_movie = "$url/api.php/provide/vod?ac=videolist&pg=1&t=6"
        val url_donghua = "$url/api.php/provide/vod?ac=videolist&pg=1&t=47"
        val url_variety = "$url/api.php/provide/vod?ac=videolist&pg=1&t=25"
        val url_cartton = "$url/api.php/provide/vod?ac=videolist&pg=1&t=29"
        val url_ri = "$url/api.php/provide/vod?ac=videolist&pg=1&t=30"
        // NetworkRequest is an object, so this local refers to the same singleton and its single
        // shared client.
        val networkRequest = NetworkRequest
        coroutineScope {
            loadHomeRecommendUiData(uiList, networkRequest, url_tv, url_han, url_movie, url_donghua, url_variety, url_cartton, url_ri)
        }
        return uiList
    }

    /**
     * Builds the TV tab from seven categories, each requested at a random page.
     * Random.nextInt(from, until) excludes the upper bound, so nextInt(1,21) picks 1 to 20,
     * nextInt(1,9) picks 1 to 8 and nextInt(1,6) picks 1 to 5. Each bound caps how deep into its
     * category a request can go.
     */
    suspend fun getHomeTVUIData(): ArrayList<UIInfo> {
        var uiList = ArrayList<UIInfo>()
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=13"
        val url_han = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=15"
        val url_gang = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,9)}&t=14"
        val url_tai = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,19)}&t=24"
        val url_wan = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,6)}&t=21"
        val url_oumei = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=16"
        val url_ouri = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=22"
        val networkRequest = NetworkRequest
        coroutineScope {
            getHomeTVUIData2(uiList, networkRequest, url_dalu, url_han, url_gang, url_tai, url_wan, url_oumei, url_ouri)
        }
        return uiList
    }

    /**
     * Movie pages start at 2, because nextInt(2,21) yields 2 to 20. Page 1 of these four
     * categories (6, 8, 10, 9) is therefore never requested here.
     */
    suspend fun getHomeMovieUIData(): ArrayList<UIInfo> {
        var uiList = ArrayList<UIInfo>()
        val url_dongzuo = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=6"
        val url_aiqing = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=8"
        val url_kongbu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=10"
        val url_kehuan = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(2,21)}&t=9"
        val networkRequest = NetworkRequest
        coroutineScope {
            loadHomeMovieUIData(uiList, networkRequest, url_dongzuo, url_aiqing, url_kongbu, url_kehuan)
        }
        return uiList
    }

    /**
     * Variety categories are requested at random pages: 25 from 1 to 20, 27 from 1 to 10, 26 from
     * 1 to 5 and 28 from 1 to 8.
     */
    suspend fun getHomeVarietyUIData() : ArrayList<UIInfo> {
        var uiList = ArrayList<UIInfo>()
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=25"
        val url_han = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,11)}&t=27"
        val url_gang = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,6)}&t=26"
        val url_oumei = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,9)}&t=28"
        val networkRequest = NetworkRequest
        coroutineScope {
            homeVarietyUiDataLoader(uiList, networkRequest, url_dalu, url_han, url_gang, url_oumei)
        }
        return uiList
    }

    /**
     * Cartoon categories are requested at random pages: 29 and 30 from 1 to 20, 31 from 1 to 25,
     * and 47 from 1 to 45.
     */
    suspend fun getHomeCartoonUIData(): ArrayList<UIInfo> {
        var uiList = ArrayList<UIInfo>()
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=29"
        val url_ouri = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=30"
        val url_oumei = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,26)}&t=31"
        val url_donghua = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,46)}&t=47"
        val networkRequest = NetworkRequest
        coroutineScope {
            loadHomeCartoonUiData(uiList, networkRequest, url_dalu, url_ouri, url_oumei, url_donghua)
        }
        return uiList
    }

    /**
     * Documentary has a single category, 20, requested at a random page from 1 to 20. A
     * HomeDocumentaryLoader is built around uiList, and its load() runs inside coroutineScope
     * before the list is returned.
     */
    suspend fun getHomeDocumentaryUIData(): ArrayList<UIInfo> {
        var uiList = ArrayList<UIInfo>()
        val url_dalu = "$url/api.php/provide/vod?ac=videolist&pg=${Random.nextInt(1,21)}&t=20"
        val networkRequest = NetworkRequest
        coroutineScope {
            with(HomeDocumentaryLoader(uiList, networkRequest, url_dalu)) { load() }
        }
        return uiList
    }

    /**
     * Holds one OkHttpClient that every request from this source shares, so connections and
     * threads are pooled across calls instead of being created for each one.
     */
    object NetworkRequest {
        internal val client = OkHttpClient()

        /**
         * Runs the blocking execute() on Dispatchers.IO, so a suspending caller on the main thread
         * is not blocked. Any HTTP status is returned inside ResultNet rather than thrown, which
         * leaves callers to test code == 200. Connection failures still throw. The whole body is
         * read into a String, which also closes it.
         */
        suspend fun get(url: String): ResultNet = withContext(Dispatchers.IO){
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            val response = client.newCall(request).execute()
            ResultNet(response.code, response.message, response.body!!.string())
        }

        suspend fun post(url: String, json: String): ResultNet = withContext(Dispatchers.IO){
            // Sends json as the request body with a UTF-8 JSON content type. Apart from that it
            // works like get, returning the status, message and body text in ResultNet.
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
            val response = client.newCall(request).execute()
            ResultNet(response.code, response.message, response.body!!.string())
        }
    }
}
