/*
 * Builds the home recommendation feed by fetching seven category lists at once and turning each
 * successful response into a pair of rows: a title row, then a grid row. build starts all fetches
 * as async children of the caller's scope and waits for every one. It then handles the responses
 * in a fixed order. Each handler parses the response data into MacVodData, maps the first few
 * items to Channel objects, and trims the count to a multiple of the grid width. It stores those
 * channels as JSON in a UIInfo appended to the shared result list.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.eprendre.uvideo.MPDZY.HOT_TOTAL
import com.bramenia.eprendre.uvideo.MPDZY.OTHER_TOTAL
import com.bramenia.eprendre.uvideo.MPDZY.PLAY_FORM_DES
import com.bramenia.eprendre.uvideo.MPDZY.PLAY_FORM_SORT
import com.bramenia.eprendre.uvideo.MPDZY.PLAY_FORM_TITLE
import com.bramenia.eprendre.uvideo.MPDZY.getTypeByCat
import com.bramenia.eprendre.uvideo.MPDZY.name
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * result belongs to the caller and is only appended to, never cleared, so calling build twice on
 * one instance adds every section twice.
 */
internal class HomeRecommendUiBuilder(
    private val result: ArrayList<UIInfo>,
    private val networkRequest: MPDZY.NetworkRequest,
    private val urlTv: String,
    private val urlHan: String,
    private val urlMovie: String,
    private val urlDonghua: String,
    private val urlVariety: String,
    private val urlCartoon: String,
    private val urlRi: String
) {
    /**
     * Suspends until all seven fetches finish, because no row is added until every await has
     * returned. If any fetch throws, await rethrows and result is left untouched. Cancelling the
     * passed scope cancels the fetches along with it.
     */
    suspend fun build(scope: CoroutineScope) {
        // All sections are requested in parallel, then collected in display order
        val deferredTv = scope.async { getHomeRecommendTv(networkRequest, urlTv) }
        val deferredHan = scope.async { fetchRecommendHan(networkRequest, urlHan) }
        val deferredMovie = scope.async { getHomeRecommendMovie(networkRequest, urlMovie) }
        val deferredDonghua = scope.async { fetchRecommendDonghua(networkRequest, urlDonghua) }
        val deferredVariety = scope.async { fetchRecommendVariety(networkRequest, urlVariety) }
        val deferredCartoon = scope.async { fetchRecommendCartton(networkRequest, urlCartoon) }
        val deferredRi = scope.async { fetchRecommendRi(networkRequest, urlRi) }

        // The fetches are already running, so awaiting them one after another only fixes the order
        // of results and does not run the requests in sequence.
        val result1 = deferredTv.await()
        val resulthan = deferredHan.await()
        val result2 = deferredMovie.await()
        val resultdonghua = deferredDonghua.await()
        val result3 = deferredVariety.await()
        val result4 = deferredCartoon.await()
        val resultri = deferredRi.await()

        // Only a 200 code produces a section; any other code drops both its title and its grid,
        // and the sections after it move up.
        if (result1.code == 200){
            val tvData = result1.data.toString()
            val hotTv = arrayListOf<Channel>()
            // The response data is turned into a string and then parsed again, so it must
            // serialize to JSON that matches MacVodData.
            val macVodData = Gson().fromJson(tvData, MacVodData::class.java)
            var c = 0
            // A null list adds no channels, but the title and an empty grid ("[]") are still
            // added. forEach goes through the whole list, yet only the first HOT_TOTAL items in
            // feed order are mapped.
            macVodData.list?.forEach { it ->
                if (c< HOT_TOTAL) {
                    // typeName is force-unwrapped, so an item within the cap whose typeName is
                    // null throws. The build then stops, and any sections already appended stay in
                    // result.
                    val channel = Channel().createChannel(
                        it,
                        name,
                        PLAY_FORM_DES,
                        PLAY_FORM_TITLE,
                        PLAY_FORM_SORT,
                        getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            // Drops one item when the count is odd: 7 becomes 7 - 7 % 2 = 6, while 8 stays 8. This
            // keeps the grid rows even.
            val maxDivisibleByThree = totalItems - totalItems % 2
            val selectedItems = hotTv.take(maxDivisibleByThree)
            // Only this first section uses the TITLE1 and GRIDVIEW1 row types. Every later section
            // uses TITLE2 and GRIDVIEW2.
            result.add(UIInfo(UIEnums.TITLE1.type, "热播精选"))
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }
        // Follows the same pattern as the first section, but it is capped at OTHER_TOTAL and uses
        // the second row types.
        if (resulthan.code == 200){
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
            var c = 0
            macVodData.list?.forEach { it ->
                if (c<OTHER_TOTAL) {
                    val channel =
                        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            // Rounds down to a multiple of three: 10 gives 10 - 1 = 9, and 2 gives 2 - 2 = 0. A
            // feed with fewer than three items therefore shows a title over an empty grid.
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "必追日韩剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // Third in display order. It follows the same cap and multiple-of-three trim as the
        // section above.
        if (result2.code == 200){
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(result2.data.toString(), MacVodData::class.java)
            var c = 0
            macVodData.list?.forEach { it ->
                if (c<OTHER_TOTAL) {
                    val channel =
                        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "推荐电影"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // The fourth section repeats the parse, cap, and trim unchanged; only its URL and title
        // text differ.
        if (resultdonghua.code == 200){
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(resultdonghua.data.toString(), MacVodData::class.java)
            var c = 0
            macVodData.list?.forEach { it ->
                if (c<OTHER_TOTAL) {
                    val channel =
                        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "动画片"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // Fifth section. Its own code check means a failure here leaves the earlier and later
        // sections unaffected.
        if (result3.code == 200){
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(result3.data.toString(), MacVodData::class.java)
            var c = 0
            macVodData.list?.forEach { it ->
                if (c<OTHER_TOTAL) {
                    val channel =
                        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "爆笑综艺"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // The sixth section gets its data from the urlCartoon request, awaited as result4.
        if (result4.code == 200){
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(result4.data.toString(), MacVodData::class.java)
            var c = 0
            macVodData.list?.forEach { it ->
                if (c<OTHER_TOTAL) {
                    val channel =
                        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "动漫专区"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // Last section, so its rows always end the list whenever its request succeeds.
        if (resultri.code == 200){
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(resultri.data.toString(), MacVodData::class.java)
            var c = 0
            macVodData.list?.forEach { it ->
                if (c<OTHER_TOTAL) {
                    val channel =
                        Channel().createChannel(it, name, PLAY_FORM_DES, PLAY_FORM_TITLE, PLAY_FORM_SORT, getTypeByCat(it.typeName!!))
                    hotTv.add(channel)
                    c++
                }
            }
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(UIInfo(UIEnums.TITLE2.type, "日漫精品"))
            // The grid row carries its channels as a JSON array string, which whatever renders the
            // row must parse back into Channel objects.
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
    }
}
