/*
 * Builds the home recommendation feed as a flat list of UIInfo rows by fetching seven category
 * lists at once and turning each into a titled grid. All seven requests start before any is
 * awaited, so the wait is roughly that of the slowest request rather than the sum of all of them.
 * Results are awaited and appended in a fixed order, so the layout does not depend on which
 * response arrives first. Each category whose response code is 200 adds three rows: a title, a
 * grid of Channel JSON and an ad row. Any other code skips that category, and the function fills
 * the caller's list in place.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// 首页推荐页的 UI 组装逻辑：并行请求各分类列表后按顺序填充 UIInfo。
suspend fun RuYiZY.loadHomeRecommendUiData(
    result: ArrayList<UIInfo>,
    networkRequest: RuYiZY.NetworkRequest,
    urlTv: String,
    urlHan: String,
    urlMovie: String,
    urlDonghua: String,
    urlVariety: String,
    urlCartton: String,
    urlRi: String
) {
    // coroutineScope waits for all seven children, and if any async body throws, the other
    // requests are cancelled and the exception leaves this function.
    coroutineScope {
        val deferred11 = async { fetchTvRecommend(networkRequest, urlTv) }
        // The helper objects are invoked with the async block's own CoroutineScope as their
        // argument.
        val deferredhan1 = async { HomeRecommendDeferredHan(networkRequest, urlHan)(this) }
        val deferred21 = async { fetchMovieRecommend(networkRequest, urlMovie) }
        val deferreddonghua1 = async { HomeRecommendDeferredDonghua(networkRequest, urlDonghua)(this) }
        val deferred31 = async { HomeRecommendDeferred3(networkRequest, urlVariety)(this) }
        val deferred41 = async { HomeRecommendDeferred4(networkRequest, urlCartton)(this) }
        val deferredri1 = async { HomeRecommendDeferredRi(networkRequest, urlRi)(this) }

        // Every await comes before any row is built, so a failed request ends the function while
        // result is still unchanged.
        val result1 = deferred11.await()
        val resulthan = deferredhan1.await()
        val result2 = deferred21.await()
        val resultdonghua = deferreddonghua1.await()
        val result3 = deferred31.await()
        val result4 = deferred41.await()
        val resultri = deferredri1.await()

        // The hot section caps at HOT_TOTAL and uses the TITLE1/GRIDVIEW1 types, while the six
        // later sections share OTHER_TOTAL and TITLE2/GRIDVIEW2.
        if (result1.code == 200) {
            val hotTv = ArrayList<Channel>()
            // data is converted back to a string and parsed again with Gson; malformed JSON throws
            // here, and rows from sections already handled stay in result.
            var gson = Gson().fromJson(result1.data.toString(), MacVodData::class.java)
            var hasitem = 0
            // A null list skips the loop, but the title, an empty grid serialised as "[]" and the
            // ad row are still added.
            gson.list?.forEach {
                // The loop keeps visiting the rest of the list after the cap is reached but adds
                // nothing more, so the first items in response order are the ones kept.
                if (hasitem < HOT_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            // Rounds the count down to an even number: 7 items become 6, and a single item becomes
            // 0, which leaves an empty grid.
            val maxDivisibleByThree = totalItems - totalItems % 2
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE1.type, "热播精选")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW1.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            // The AD1 row carries an empty string as its data and comes right after this section's
            // grid.
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
        // A non-200 response drops the whole Korean-drama section, including its title and ad row,
        // so the next successful section moves up.
        if (resulthan.code == 200) {
            val hotTv = ArrayList<Channel>()
            var gson = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
            var hasitem = 0
            gson.list?.forEach {
                // The cap here is OTHER_TOTAL, shared by this and the five sections after it.
                if (hasitem < OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            // Rounds the count down to a multiple of three: 8 items become 6, and 2 items become
            // 0, which still yields a title, an empty grid and an ad row.
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE2.type, "必追韩剧")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
        // The movie section follows the same steps, and its rows come after the Korean-drama rows
        // when both responses succeed.
        if (result2.code == 200) {
            val hotTv = ArrayList<Channel>()
            var gson = Gson().fromJson(result2.data.toString(), MacVodData::class.java)
            var hasitem = 0
            gson.list?.forEach {
                if (hasitem < OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            // With a cap that is not a multiple of three, this trim removes up to two more items
            // even when the list was full.
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE2.type, "推荐电影")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
        // The animation section repeats the pattern and fills the fourth slot in the order of the
        // page.
        if (resultdonghua.code == 200) {
            val hotTv = ArrayList<Channel>()
            var gson = Gson().fromJson(resultdonghua.data.toString(), MacVodData::class.java)
            var hasitem = 0
            gson.list?.forEach {
                if (hasitem < OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            // A response with 5 usable items gives 3 here.
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE2.type, "动画片")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
        // The variety section repeats the pattern using the response fetched from urlVariety.
        if (result3.code == 200) {
            val hotTv = ArrayList<Channel>()
            var gson = Gson().fromJson(result3.data.toString(), MacVodData::class.java)
            var hasitem = 0
            gson.list?.forEach {
                if (hasitem < OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            // The trim works on how many items were collected, not on how many the response had,
            // so a long list still gives at most OTHER_TOTAL rounded down to a multiple of three.
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE2.type, "爆笑综艺")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
        // The cartoon section repeats the pattern with the response fetched from urlCartton.
        if (result4.code == 200) {
            val hotTv = ArrayList<Channel>()
            var gson = Gson().fromJson(result4.data.toString(), MacVodData::class.java)
            var hasitem = 0
            gson.list?.forEach {
                if (hasitem < OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            // A response with 4 items gives 3 here.
            val maxDivisibleByThree = totalItems - totalItems % 3
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE2.type, "动漫专区")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
        // The section for the response from urlRi comes last, so its ad row is the final entry
        // this function adds.
        if (resultri.code == 200) {
            val hotTv = ArrayList<Channel>()
            var gson = Gson().fromJson(resultri.data.toString(), MacVodData::class.java)
            var hasitem = 0
            gson.list?.forEach {
                if (hasitem < OTHER_TOTAL) {
                    hotTv.add(
                        Channel().createChannel(
                            it,
                            name,
                            PLAY_FORM_DES,
                            PLAY_FORM_TITLE,
                            PLAY_FORM_SORT,
                            getTypeByCat(it.typeName!!)
                        )
                    )
                    hasitem++
                }
            }
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems % 3
            // As in each TITLE2 section, leftover items beyond the last full group of three are
            // dropped.
            val selectedItems = hotTv.take(maxDivisibleByThree)
            result.add(
                UIInfo(UIEnums.TITLE2.type, "日漫精品")
            )
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(
                        selectedItems
                    )
                )
            )
            result.add(
                UIInfo(UIEnums.AD1.type, "")
            )
        }
    }
}
