/*
 * Fetches short-drama listings, searches and single-title details from a remote video-catalogue
 * API and turns them into app channels. search, getAllDataList and getChannelDetailInfo each build
 * a query URL on url, fetch it through NetworkRequest.get, parse the body into MacVodData with
 * Gson, and convert each entry with Channel().createChannel. getTypeByCat picks the channel type
 * that each conversion receives. The home, recommendation and menu hooks return no data.
 * NetworkRequest runs its blocking OkHttp calls on the IO dispatcher, using one client held by the
 * object.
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
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu
import com.bramenia.eprendre.base.utils.VideoPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.net.URLEncoder

object RuYiSPZY :UVideo() {

    val HOT_TOTAL = 6
    var OTHER_TOTAL = 9
    /**
     * These three play-form values go unchanged into every createChannel call in this object.
     */
    var PLAY_FORM_DES = "rym3u8"
    var PLAY_FORM_TITLE = "如意接口"
    var PLAY_FORM_SORT = 8

    /**
     * Only exact category names match, and any name not listed falls back to TV. For example,
     * "纪录片" gives DOCUMENTARY, "动画电影" gives MOVIE rather than CARTOON, and an unlisted "武侠片" gives
     * TV.
     */
    fun getTypeByCat(cat:String): Int {
        return  when(cat) {
            "体育" -> ChannelEnums.SPORTS.type
            "动漫" -> ChannelEnums.CARTOON.type
            "台剧" -> ChannelEnums.TV.type
            "日剧" ->  ChannelEnums.TV.type
            "泰剧" ->  ChannelEnums.TV.type
            "港剧" ->  ChannelEnums.TV.type
            "电影" ->  ChannelEnums.MOVIE.type
            "短剧" ->  ChannelEnums.SHORTPLAY.type
            "篮球" ->  ChannelEnums.SPORTS.type
            "网球" ->  ChannelEnums.SPORTS.type
            "综艺" ->  ChannelEnums.VARIETY.type
            "足球" ->  ChannelEnums.SPORTS.type

            "韩剧" ->ChannelEnums.TV.type
            "内地剧" ->ChannelEnums.TV.type
            "动作片" ->ChannelEnums.MOVIE.type
            "剧情片" ->ChannelEnums.MOVIE.type
            "台湾剧" ->ChannelEnums.TV.type
            "国产剧" ->ChannelEnums.TV.type
            "奇幻片" ->ChannelEnums.MOVIE.type
            "恐怖片" ->ChannelEnums.MOVIE.type
            "战争片" ->ChannelEnums.MOVIE.type
            "日本剧" ->ChannelEnums.TV.type

            "斯诺克" ->ChannelEnums.SPORTS.type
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

            else-> ChannelEnums.TV.type
        }
    }



    override val sourceId: String get() {
        TODO("Not yet implemented")
    }

    override val url: String get() {
        // All request URLs below are built by appending an API path to this base.
        return "https://www.ryzyw.com"
    }

    override val name: String get() {
        return "如意短剧"
    }

    override val icon: String get() {
        return "https://www.ryzyw.com/template/lzizycom/static/picture/logo.png"
    }

    override val origin: Int get() {
        return OriginEnums.PARSE.type
    }

    /**
     * The keywords are URL-encoded as UTF-8 so that spaces and non-ASCII text survive in the query
     * string. For example, "a b" is sent as "a+b".
     */
    override suspend fun search(keywords: String, page: Int): VideoPage {
        val questUrl = url +"/api.php/provide/vod?ac=videolist&t=46&pg=$page&wd=${URLEncoder.encode(keywords, "UTF-8")}"
        val videoPage = VideoPage()
        val result = NetworkRequest.get(questUrl)
        // The body is parsed only when the result's code is 200. For any other code, the VideoPage
        // is returned exactly as constructed.
        if(result.code == 200) {
            val channels = ArrayList<Channel>()
            val macVodData = Gson().fromJson<MacVodData>(result.data.toString(), MacVodData::class.java)
            // A null list leaves channels empty. Each entry must carry a typeName, because a null
            // one ends the call with an exception.
            macVodData.list?.forEach { channel ->
                val channel1 = Channel().createChannel(
                    channel,
                    name,
                    PLAY_FORM_DES,
                    PLAY_FORM_TITLE,
                    PLAY_FORM_SORT,
                    getTypeByCat(channel.typeName!!)
                )
                // Channels whose category contains "伦理" are left out, so a page can hold fewer
                // items than the server sent.
                if(!channel1.channelCat.contains("伦理")) {
                    channels += channel1
                }
            }
            videoPage.list = channels
            // The paging fields are copied from the response, and a null in any of them ends the
            // call with an exception. The server's total is kept even when the "伦理" filter removed
            // entries.
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }

    /**
     * No home categories are offered by this source.
     */
    override fun getHomeCategory(): List<VideoCategoryHomeMenu> {
        return emptyList()
    }

    override fun getCategoryMenus(): List<VideoCategoryHomeMenu> {
        TODO("Not yet implemented")
    }

    /**
     * The url and type arguments are ignored, and the result is always an empty list.
     */
    override suspend fun getHomeRecommendUI(url: String, type: Int): List<UIInfo> {
        val result = ArrayList<UIInfo>()

        return result

    }

    override suspend fun getChannelDetailInfo(id: String): Channel {
        // The id is placed in the query without encoding, so it must already be URL-safe.
        val questUrl = url +"/api.php/provide/vod?ac=videolist&ids=$id"
        var channel = Channel()
        val result = NetworkRequest.get(questUrl)
        if(result.code == 200) {
            val macVodData = Gson().fromJson<MacVodData>(result.data.toString(), MacVodData::class.java)

            // Only the first entry of the response list is used. An empty list throws an
            // exception, and a non-200 result returns the blank Channel created above.
            channel =  Channel().createChannel(
                macVodData.list!![0],
                name,
                PLAY_FORM_DES,
                PLAY_FORM_TITLE,
                PLAY_FORM_SORT,
                getTypeByCat(macVodData.list!![0].typeName!!)
            )
        }
        return channel
    }

    override suspend fun getAllDataList(page: Int, parentType: Int): VideoPage {
        // This query matches search but has no wd keyword, so it pages through the whole listing.
        // parentType is not used.
        val questUrl = url +"/api.php/provide/vod?ac=videolist&t=46&pg=$page"
        val videoPage = VideoPage()
        val result = NetworkRequest.get(questUrl)
        if(result.code == 200) {
            val channels = ArrayList<Channel>()
            val macVodData = Gson().fromJson<MacVodData>(result.data.toString(), MacVodData::class.java)
            macVodData.list?.forEach { channel ->
                val channel1 = Channel().createChannel(
                    channel,
                    name,
                    PLAY_FORM_DES,
                    PLAY_FORM_TITLE,
                    PLAY_FORM_SORT,
                    getTypeByCat(channel.typeName!!)
                )
                if(!channel1.channelCat.contains("伦理")) {
                    channels += channel1
                }
            }
            videoPage.list = channels
            videoPage.totalPage = macVodData.pageCount!!
            videoPage.currentPage = macVodData.page!!
            videoPage.size = macVodData.total!!
        }
        return videoPage
    }


    object NetworkRequest {
        /**
         * Every GET and POST goes through this single client, so they share its connection pool
         * and dispatcher.
         */
        internal val client = OkHttpClient()

        /**
         * 封装的 GET 请求
         *
         * @param url 请求的 URL
         * @return 请求结果，请求失败时为带状态码的失败结果
         */
        suspend fun get(url: String): ResultNet {
            // execute() blocks the calling thread, so it runs on the IO dispatcher to keep the
            // caller's thread free.
            return withContext(Dispatchers.IO) {
                val request = Request.Builder()
                    .url(url)
                    .build()

                // Network failures are thrown from execute() as IOException and reach the caller
                // uncaught.
                val response: Response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    // string() reads the whole body and closes it. A null body becomes an empty
                    // string.
                    ResultNet.success(response.body?.string() ?: "")
                } else {
                    // The unread response is closed here so that its connection returns to the
                    // pool.
                    response.close()
                    ResultNet.fail("Request failed with code: ${response.code}")
                }
            }
        }

        /**
         * 封装的 POST 请求
         *
         * @param url 请求的 URL
         * @param json 要发送的 JSON 数据
         * @return 请求结果，请求失败时为带状态码的失败结果
         */
        suspend fun post(url: String, json: String): ResultNet {
            return withContext(Dispatchers.IO) {
                // The JSON string is sent as-is, with a UTF-8 JSON content type.
                val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
                val request = Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build()

                // As in get, an IOException from execute() reaches the caller.
                val response: Response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    ResultNet.success(response.body?.string() ?: "")
                } else {
                    // The failed response is closed before its status code goes into the failure
                    // message.
                    response.close()
                    ResultNet.fail("Request failed with code: ${response.code}")
                }
            }
        }
    }
}
