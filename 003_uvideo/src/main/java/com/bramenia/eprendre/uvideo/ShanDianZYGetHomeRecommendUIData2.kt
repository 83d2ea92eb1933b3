/*
 * Fetches seven home-page recommendation feeds at the same time and turns each successful response
 * into a pair of UI rows, which it appends to a list the caller supplies. All seven requests start
 * as async jobs in the receiver scope before any of them is awaited, so they run in parallel. The
 * results are then awaited and handled in a fixed order, and that order sets the section order in
 * the output no matter which request finishes first. Each section parses the response body as
 * MacVodData, caps the number of items, and converts them to Channel objects. It then trims the
 * count to a multiple that suits the grid and appends a title row, followed by a grid row that
 * holds the items as JSON.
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
 * Appends to result in place and returns nothing. Entries already in the list are kept, so pass an
 * empty list to get only these sections. All awaits run before the first section is built, so an
 * exception rethrown by any await means no section is added at all.
 */
suspend fun CoroutineScope.loadHomeRecommendUIData(
    result: ArrayList<UIInfo>,
    networkRequest: ShanDianZY.NetworkRequest,
    urlTv: String,
    urlHan: String,
    urlMovie: String,
    urlDonghua: String,
    urlVariety: String,
    urlCartton: String,
    urlRi: String,
) {
    // Tv and movie use plain functions, while the other five build a request object and invoke it.
    // Either way, each job yields a value with a code and a data field.
    val deferred1 = async { homeRecommendTvRequest(networkRequest, urlTv) }
    val deferredhan = async { HomeRecommendHanRequest(networkRequest, urlHan)() }
    val deferred2 = async { homeRecommendMovieRequest(networkRequest, urlMovie) }
    val deferreddonghua = async { HomeRecommendAnimeRequest(networkRequest, urlDonghua)() }
    val deferred3 = async { HomeRecommendVarietyRequest(networkRequest, urlVariety)() }
    val deferred4 = async { HomeRecommendCartoonRequest(networkRequest, urlCartton)() }
    val deferredri = async { HomeRecommendRiRequest(networkRequest, urlRi)() }

    // There is one buffer per section, and each is filled only inside its own code-200 branch.
    val hotTv = ArrayList<Channel>()
    val hotHan = ArrayList<Channel>()
    val hotMovie = ArrayList<Channel>()
    val hotDonghua = ArrayList<Channel>()
    val hotVariety = ArrayList<Channel>()
    val hotcartton = ArrayList<Channel>()
    val hotri = ArrayList<Channel>()

    // Awaiting in this order does not make the requests run one after another, since every job was
    // already started above.
    val result1 = deferred1.await()
    val resulthan = deferredhan.await()
    val result2 = deferred2.await()
    val resultdonghua = deferreddonghua.await()
    val result3 = deferred3.await()
    val result4 = deferred4.await()
    val resultri = deferredri.await()

    // Any code other than 200 skips the whole section, title included, so a failed feed leaves no
    // empty heading behind.
    if (result1.code == 200) {
        // The data field is turned into text through a string template before Gson parses it.
        val macVodData = Gson().fromJson("${result1.data}", MacVodData::class.java)
        var tmpCount = 0
        // If the list is null, hotTv stays empty, yet the title and an empty grid, serialized as
        // [], are still added.
        macVodData.list?.forEach {
            // The counter caps this section at ShanDianZY.HOT_TOTAL items, taken in response
            // order. Later items are still visited but ignored. typeName!! throws for an item with
            // no type name, which ends the whole function.
            if (tmpCount < ShanDianZY.HOT_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotTv.add(tmpChannel)
            }
        }
        val totalItems = hotTv.size
        // Rounds down to an even count: 7 items become 7 - 1 = 6, and 6 items stay 6.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        // Only the first N channels go into the grid, and the rest are dropped.
        var selectedItems = hotTv.take(maxDivisibleByThree)

        // This first section uses TITLE1 and GRIDVIEW1, while the six sections after it share
        // TITLE2 and GRIDVIEW2.
        result.add(
            UIInfo(
                UIEnums.TITLE1.type, "热播精选",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW1.type,
                Gson().toJson(selectedItems),
            ),
        )
    }

    // Follows the same steps as the first section, but is capped at ShanDianZY.OTHER_TOTAL and
    // trimmed to a multiple of three.
    if (resulthan.code == 200) {
        val macVodData = Gson().fromJson("${resulthan.data}", MacVodData::class.java)
        var tmpCount = 0
        macVodData.list?.forEach {
            if (tmpCount < ShanDianZY.OTHER_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotHan.add(tmpChannel)
            }
        }
        val totalItems = hotHan.size
        // Rounds down to a multiple of three: 8 items become 8 - 2 = 6, and 2 items become 0,
        // which leaves an empty grid under the title.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        var selectedItems = hotHan.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type, "必追韩剧",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems),
            ),
        )
    }

    // The movie section comes after the Han section in result, even if its request finished first.
    if (result2.code == 200) {
        val macVodData = Gson().fromJson("${result2.data}", MacVodData::class.java)
        var tmpCount = 0
        macVodData.list?.forEach {
            if (tmpCount < ShanDianZY.OTHER_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotMovie.add(tmpChannel)
            }
        }
        val totalItems = hotMovie.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        var selectedItems = hotMovie.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type, "推荐电影",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems),
            ),
        )
    }

    // Uses the cap and the multiple-of-three trim from the sections above, so a feed with fewer
    // than three items shows only its title and an empty grid.
    if (resultdonghua.code == 200) {
        val macVodData = Gson().fromJson("${resultdonghua.data}", MacVodData::class.java)
        var tmpCount = 0
        macVodData.list?.forEach {
            if (tmpCount < ShanDianZY.OTHER_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotDonghua.add(tmpChannel)
            }
        }
        val totalItems = hotDonghua.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        var selectedItems = hotDonghua.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type, "动画片",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems),
            ),
        )
    }

    // The variety feed is appended fourth among the TITLE2 sections when every request succeeds.
    if (result3.code == 200) {
        val macVodData = Gson().fromJson("${result3.data}", MacVodData::class.java)
        var tmpCount = 0
        macVodData.list?.forEach {
            if (tmpCount < ShanDianZY.OTHER_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotVariety.add(tmpChannel)
            }
        }
        val totalItems = hotVariety.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        var selectedItems = hotVariety.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type, "爆笑综艺",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems),
            ),
        )
    }

    // Each section makes its own Gson instance, so these blocks share no parser state.
    if (result4.code == 200) {
        val macVodData = Gson().fromJson("${result4.data}", MacVodData::class.java)
        var tmpCount = 0
        macVodData.list?.forEach {
            if (tmpCount < ShanDianZY.OTHER_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotcartton.add(tmpChannel)
            }
        }
        val totalItems = hotcartton.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        var selectedItems = hotcartton.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type, "动漫专区",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems),
            ),
        )
    }

    // This section is appended last, so when it succeeds it always sits at the end of result.
    if (resultri.code == 200) {
        val macVodData = Gson().fromJson("${resultri.data}", MacVodData::class.java)
        var tmpCount = 0
        macVodData.list?.forEach {
            if (tmpCount < ShanDianZY.OTHER_TOTAL) {
                tmpCount++
                val tmpChannel = Channel().createChannel(
                    it, ShanDianZY.name, ShanDianZY.PLAY_FORM_DES, ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(it.typeName!!),
                )
                hotri.add(tmpChannel)
            }
        }
        // As in the other sections, 10 items become 9, and any remainder is left out of the grid.
        val totalItems = hotri.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        var selectedItems = hotri.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type, "日漫精品",
            ),
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems),
            ),
        )
    }
}
