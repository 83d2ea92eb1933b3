package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Builds the home page sections from seven concurrent fetches. Each section with code 200 appends
 * a title entry followed by a grid entry to result, always in this fixed order, whatever order the
 * fetches finish in. A section whose code is not 200 is skipped entirely, with no title and no
 * grid.
 */
object BFZY {
    internal suspend fun getHomeRecommendUIData(result: ArrayList<UIInfo>, networkRequest: NetworkRequest,urlTv: String,urlHan: String,urlMovie: String,urlDonghua: String,urlVariety: String,urlCartoon: String,urlRi: String) =
        coroutineScope {
            // Launch all requests concurrently
            val responseTvDeferred = async { networkRequest.fetchTv(urlTv) }
            // All seven requests start before any await, so the sequential awaits below do not
            // serialize them. The total wait is the slowest fetch, not the sum.
            val responseHanDeferred = async { networkRequest.fetchHan(urlHan) }
            val responseMovieDeferred = async { networkRequest.fetchMovie(urlMovie) }
            val responseDonghuaDeferred = async { networkRequest.fetchDonghua(urlDonghua) }
            val responseVarietyDeferred = async { networkRequest.fetchVariety(urlVariety) }
            val responseCartoonDeferred = async { networkRequest.fetchCartoon(urlCartoon) }
            val responseRiDeferred = async { networkRequest.fetchRi(urlRi) }

            // Await results
            val responseTv = responseTvDeferred.await()
            val responseHan = responseHanDeferred.await()
            val responseMovie = responseMovieDeferred.await()
            val responseDonghua = responseDonghuaDeferred.await()
            val responseVariety = responseVarietyDeferred.await()
            val responseCartoon = responseCartoonDeferred.await()
            val responseRi = responseRiDeferred.await()

            // Nothing is appended until every await has returned. If a fetch throws,
            // coroutineScope cancels the others and rethrows, and result is left untouched.
            if (responseTv.code == 200) {
                val hotTv = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseTv.data.toString(), MacVodData::class.java)
                // count caps the section at HOT_TOTAL items. forEach still walks the rest of the
                // list but adds nothing. A null list gives an empty section.
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < HOT_TOTAL) {
                        // typeName!! is evaluated only for items within the cap. A null there
                        // throws out of the scope after earlier sections were already appended, so
                        // result ends up partially filled.
                        hotTv.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                // This section is trimmed to an even count, e.g. 7 items become 6. With fewer than
                // 2 items the grid is empty but the title is still added.
                val totalItems = hotTv.size
                // Determine the maximum number of items divisible by 2
                val maxDivisibleByThree = totalItems - (totalItems % 2)
                // Select the items from the original list
                val selectedItems = hotTv.take(maxDivisibleByThree)
                // Only this section uses TITLE1/GRIDVIEW1. Every other section uses
                // TITLE2/GRIDVIEW2. The grid payload is the selected channels serialized as a JSON
                // string.
                result.add(UIInfo(UIEnums.TITLE1.type, "热播精选"))
                result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
            }
            if (responseHan.code == 200) {
                val hotTv = ArrayList<Channel>()
                // data is turned back into a string and reparsed into MacVodData. Malformed JSON
                // makes Gson throw, which aborts the whole scope.
                val macVodData: MacVodData = Gson().fromJson(responseHan.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        hotTv.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                // The remaining sections are trimmed to a multiple of 3, e.g. 8 items become 6 and
                // 2 items become 0. An empty grid still gets its title.
                val totalItems = hotTv.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = hotTv.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "必追韩剧"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseMovie.code == 200) {
                val hotAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseMovie.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        hotAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = hotAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = hotAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "推荐电影"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseDonghua.code == 200) {
                val hotAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseDonghua.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        hotAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = hotAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = hotAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "动画片"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseVariety.code == 200) {
                val happyAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseVariety.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        happyAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = happyAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = happyAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "爆笑综艺"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseCartoon.code == 200) {
                val cartoonAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseCartoon.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        cartoonAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = cartoonAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = cartoonAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "动漫专区"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
            if (responseRi.code == 200) {
                val cartoonAction = ArrayList<Channel>()
                val macVodData: MacVodData = Gson().fromJson(responseRi.data.toString(), MacVodData::class.java)
                var count = 0;
                macVodData.list?.forEach { item ->
                    if (count < OTHER_TOTAL) {
                        cartoonAction.add(Channel().createChannel(item, name, PLAY_FORM_DES,PLAY_FORM_TITLE,PLAY_FORM_SORT, getTypeByCat(item.typeName!!)))
                        count++
                    }
                }
                val totalItems = cartoonAction.size
                // Determine the maximum number of items divisible by 3
                val maxDivisibleByThree = totalItems - (totalItems % 3)
                // Select the items from the original list
                val selectedItems = cartoonAction.take(maxDivisibleByThree)
                result.add(UIInfo(UIEnums.TITLE2.type, "日漫精品"))
                result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
            }
        }
}
