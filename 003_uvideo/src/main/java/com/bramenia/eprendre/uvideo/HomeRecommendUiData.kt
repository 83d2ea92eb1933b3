/*
 * Builds the home page recommendation rows by starting seven category requests at once, then
 * turning each successful response into a title row followed by a grid row whose payload is a JSON
 * array of Channel objects. All requests are awaited before any row is written, so rows land in
 * result in a fixed order (tv, han, movie, donghua, variety, cartoon, ri) whichever request
 * finishes first. Every category goes through the same parse, cap, trim and append steps. Apart
 * from the title text, the first section differs from the rest only in its cap, trim divisor and
 * UI types. Rows are appended after whatever result already holds.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 首页推荐数据处理：并发请求各分类数据，并按分类追加标题与列表
 */
internal suspend fun CoroutineScope.homeRecommendUiData(
    result: ArrayList<UIInfo>,
    iKunZY: IKunZY.NetworkRequest,
    tvUrl: String,
    hanUrl: String,
    movieUrl: String,
    donghuaUrl: String,
    varietyUrl: String,
    cartoonUrl: String,
    riUrl: String
) {
    // Each async starts in the receiver scope straight away, so the seven requests overlap instead
    // of running one after another.
    val tv = async{ requestHomeRecommendTv(iKunZY, tvUrl)}
    val han = async{ getHomeRecommendHan(iKunZY, hanUrl)}
    val movie = async{ requestHomeRecommendMovie(iKunZY, movieUrl)}
    val donghua = async{ getHomeRecommendDonghua(iKunZY, donghuaUrl)}
    val variety = async{ getHomeRecommendVariety(iKunZY, varietyUrl)}
    val cartoon = async{ getHomeRecommendCartton(iKunZY, cartoonUrl)}
    val ri = async{ getHomeRecommendRi(iKunZY, riUrl)}
    // The awaits all come before any parsing, so if one request throws, await rethrows here and no
    // section is appended, even for requests that succeeded.
    val tvData = tv.await()
    val hanData = han.await()
    val movieData = movie.await()
    val donghuaData = donghua.await()
    val varietyData = variety.await()
    val cartoonData = cartoon.await()
    val riData = ri.await()
    // A response whose code is not 200 is skipped entirely, leaving neither a title nor a grid for
    // that category rather than an empty placeholder.
    if(tvData.code==200) {
        val hotTv = arrayListOf<Channel>()
        var okTvChannel: Channel
        // The response data is turned back into text and parsed as MacVodData, and each section
        // creates its own Gson instance for this.
        val vodData = Gson().fromJson(
            tvData.data.toString(),
            MacVodData::class.java
        )
        // A null list skips the loop, so the section still gets its title plus a grid holding an
        // empty JSON array.
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                // The counter rises only when an item is added, which caps the section at
                // HOT_TOTAL entries; items past the cap are still iterated but ignored.
                if (index < IKunZY.HOT_TOTAL) {
                    // The non-null assertion on typeName throws if a kept item has no type name,
                    // and the exception leaves the function with any earlier sections already in
                    // result.
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    hotTv.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = hotTv.size
        // Subtracting the remainder modulo 2 keeps an even count for this first grid: 7 channels
        // become 6, and 1 becomes 0.
        val maxDivisibleByThree = totalItems - totalItems % 2
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // The hot section uses TITLE1 and GRIDVIEW1, while every later section uses TITLE2 and
        // GRIDVIEW2.
        result.add(UIInfo(UIEnums.TITLE1.type, "热播精选"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
    // Follows the same steps as the hot section, but caps the list at OTHER_TOTAL instead of
    // HOT_TOTAL.
    if(hanData.code==200) {
        val hotTv = arrayListOf<Channel>()
        var okTvChannel: Channel
        val vodData = Gson().fromJson(
            hanData.data.toString(),
            MacVodData::class.java
        )
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                if (index < IKunZY.OTHER_TOTAL) {
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    hotTv.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = hotTv.size
        // Dropping the remainder modulo 3 keeps whole rows of three: 10 channels become 9, and 2
        // become 0, which leaves an empty grid under the title.
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "必追韩剧"))
        // The grid payload is the kept channels serialized to a JSON string, in the order the
        // response listed them.
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // The movie section repeats the OTHER_TOTAL cap and the multiple-of-three trim on its own
    // response.
    if(movieData.code==200) {
        val hotAction = arrayListOf<Channel>()
        var okTvChannel: Channel
        val vodData = Gson().fromJson(
            movieData.data.toString(),
            MacVodData::class.java
        )
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                if (index < IKunZY.OTHER_TOTAL) {
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    hotAction.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = hotAction.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotAction.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "推荐电影"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // The donghua section follows the same cap and trim; a non-200 code here removes only this
    // section, not the ones after it.
    if(donghuaData.code== 200) {
        val hotAction = arrayListOf<Channel>()
        var okTvChannel: Channel
        val vodData = Gson().fromJson(
            donghuaData.data.toString(),
            MacVodData::class.java
        )
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                if (index < IKunZY.OTHER_TOTAL) {
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    hotAction.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = hotAction.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotAction.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "动画片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // Each section builds a fresh list, so channels never carry over from one category to the
    // next.
    if(varietyData.code==200) {
        val happyAction = arrayListOf<Channel>()
        var okTvChannel: Channel
        val vodData = Gson().fromJson(
            varietyData.data.toString(),
            MacVodData::class.java
        )
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                if (index < IKunZY.OTHER_TOTAL) {
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    happyAction.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = happyAction.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = happyAction.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "爆笑综艺"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // The cartoon section is parsed the same way; its grid also comes out empty when fewer than
    // three channels are kept.
    if(cartoonData.code==200) {
        val cartoonAction = arrayListOf<Channel>()
        var okTvChannel: Channel
        val vodData = Gson().fromJson(
            cartoonData.data.toString(),
            MacVodData::class.java
        )
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                if (index < IKunZY.OTHER_TOTAL) {
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    cartoonAction.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = cartoonAction.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = cartoonAction.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "动漫专区"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // The ri section is appended last, so its title and grid end result whenever its response code
    // is 200.
    if(riData.code==200) {
        val cartoonAction = arrayListOf<Channel>()
        var okTvChannel: Channel
        val vodData = Gson().fromJson(
            riData.data.toString(),
            MacVodData::class.java
        )
        vodData.list?.let {
            var index = 0
            for (hot in it) {
                if (index < IKunZY.OTHER_TOTAL) {
                    okTvChannel = Channel().createChannel(
                        hot,
                        IKunZY.name,
                        IKunZY.PLAY_FORM_DES,
                        IKunZY.PLAY_FORM_TITLE,
                        IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(hot.typeName!!)
                    )
                    cartoonAction.add(okTvChannel)
                    index++
                }
            }
        }
        val totalItems = cartoonAction.size
        // For example, an OTHER_TOTAL-capped list of 8 channels leaves 8 % 3 = 2 and is trimmed to
        // 6.
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = cartoonAction.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "日漫精品"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
}
