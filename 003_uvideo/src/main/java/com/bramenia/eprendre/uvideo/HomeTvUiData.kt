/*
 * Builds the TV sections of a home screen by fetching seven show categories at once through the
 * given request object, then turning each successful response into a pair of UI entries. Each
 * response body is parsed with Gson into MacVodData. Its items are mapped into Channel objects
 * with the same BFZY play-form settings, capped at a per-section limit and trimmed to whole grid
 * rows. The trimmed list is serialized back to JSON inside the grid entry, so whatever renders
 * result must decode that string. Entries are appended in place to the caller's list and nothing
 * is returned.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Appends a title entry followed by a grid entry to result for each category whose request
 * returned 200. result must already hold a list. The first section uses TITLE1/GRIDVIEW1
 * and all later ones use TITLE2/GRIDVIEW2.
 */
suspend fun CoroutineScope.getHomeTVUIData(
    result: java.util.ArrayList<UIInfo>,
    networkRequest: BFZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlTai: String,
    urlWan: String,
    urlOumei: String,
    urlOuri: String
) {
    // All categories are requested concurrently; sections are added in a fixed order.
    val deferredDalu: Deferred<ResultNet> = async {
        // Each fetch runs in its own async child of the receiving scope, so the seven requests can
        // overlap. None of them touches result.
        fetchTvDalu(networkRequest, urlDalu)
    }
    val deferredHan: Deferred<ResultNet> = async {
        fetchTvHan(networkRequest, urlHan)
    }
    val deferredGang: Deferred<ResultNet> = async {
        fetchTvGang(networkRequest, urlGang)
    }
    val deferredTai: Deferred<ResultNet> = async {
        fetchTai(networkRequest, urlTai)
    }
    val deferredWan: Deferred<ResultNet> = async {
        fetchWan(networkRequest, urlWan)
    }
    val deferredOumei: Deferred<ResultNet> = async {
        fetchTvOumei(networkRequest, urlOumei)
    }
    val deferredOuri: Deferred<ResultNet> = async {
        fetchOuri(networkRequest, urlOuri)
    }

    // These awaits run one after another, but all seven finish before anything is appended. An
    // exception from any fetch is rethrown here, so in that case result gets none of the sections.
    val resultdalu = deferredDalu.await()
    val resulthan = deferredHan.await()
    val resultgang = deferredGang.await()
    val resulttai = deferredTai.await()
    val resultwan = deferredWan.await()
    val resultoumei = deferredOumei.await()
    val resultri = deferredOuri.await()

    // Any code other than 200 skips this section silently, with no title and no grid. Later
    // sections are then appended directly after the previous one, with no placeholder.
    if (resultdalu.code == 200) {
        // The holder starts as an empty list and is filled only by the loop below. That list is
        // what gets trimmed and serialized.
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        // The body is converted to a string before parsing, so data must print as MacVodData JSON.
        // If the parsed list is null, hotTv stays empty and the section is still added with an
        // empty grid.
        val macVodData: MacVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
        // IntRef starts at 0 and counts only the items that were actually added.
        val count = Ref.IntRef()
        // The loop visits every item even after the cap is reached. Items past the cap are
        // ignored; they do not end the loop.
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.HOT_TOTAL) {
                // typeName is force-unwrapped, so an item without a type name throws here and ends
                // the whole function. In that case result keeps only the sections appended before
                // this one.
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        // Despite the variable name, this first section trims to an even count. For example, 7
        // items give 7 - 7 % 2 = 6, 6 items stay at 6, and 1 item gives 0.
        val maxDivisibleByThree = totalItems - totalItems % 2
        // take keeps the leading items in response order. With fewer than two items the first grid
        // is empty, but its title is still added.
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE1.type, "热播剧"))
        // The grid entry carries the kept Channel list as a JSON string, not as objects.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
    }
    // From this section on, OTHER_TOTAL replaces HOT_TOTAL as the cap, and the entries use the
    // second title and grid types.
    if (resulthan.code == 200) {
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        val macVodData: MacVodData = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
        val count = Ref.IntRef()
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.OTHER_TOTAL) {
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        // The later grids trim to a multiple of three. For example, 10 items give 10 - 10 % 3 = 9,
        // 8 items give 6, and 2 items give 0, which leaves an empty grid under its title.
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "热播韩剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    // Same steps as the previous section; only the response and the title text differ.
    if (resultgang.code == 200) {
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        val macVodData: MacVodData = Gson().fromJson(resultgang.data.toString(), MacVodData::class.java)
        val count = Ref.IntRef()
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.OTHER_TOTAL) {
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "经典港剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

    // This section does not depend on whether earlier sections were added. A failed earlier
    // category only moves this one up in result.
    if (resulttai.code == 200) {
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        val macVodData: MacVodData = Gson().fromJson(resulttai.data.toString(), MacVodData::class.java)
        val count = Ref.IntRef()
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.OTHER_TOTAL) {
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "神奇泰剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // Each section creates its own Gson instances for parsing and serializing; none are shared
    // between sections.
    if (resultwan.code == 200) {
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        val macVodData: MacVodData = Gson().fromJson(resultwan.data.toString(), MacVodData::class.java)
        val count = Ref.IntRef()
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.OTHER_TOTAL) {
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "怀旧台湾剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // This section uses the same OTHER_TOTAL cap and three-per-row trim as the other later
    // sections.
    if (resultoumei.code == 200) {
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        val macVodData: MacVodData = Gson().fromJson(resultoumei.data.toString(), MacVodData::class.java)
        val count = Ref.IntRef()
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.OTHER_TOTAL) {
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "人气欧美剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }
    // This is the last section. When all seven codes are 200, result grows by fourteen entries:
    // seven titles, each followed by its grid.
    if (resultri.code == 200) {
        val hotTv: Ref.ObjectRef<java.util.ArrayList<Channel>> = Ref.ObjectRef()
        hotTv.element = ArrayList()
        val macVodData: MacVodData = Gson().fromJson(resultri.data.toString(), MacVodData::class.java)
        val count = Ref.IntRef()
        macVodData.list?.forEach { macVodInfo ->
            if (count.element < BFZY.OTHER_TOTAL) {
                hotTv.element.add(
                    Channel().createChannel(
                        macVodInfo,
                        BFZY.name,
                        BFZY.PLAY_FORM_DES,
                        BFZY.PLAY_FORM_TITLE,
                        BFZY.PLAY_FORM_SORT,
                        BFZY.getTypeByCat(macVodInfo.typeName!!)
                    )
                )
                count.element++
            }
        }
        val totalItems: Int = hotTv.element.size
        val maxDivisibleByThree = totalItems - totalItems % 3
        val selectedItems = hotTv.element.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type, "激情日剧"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
    }

}
