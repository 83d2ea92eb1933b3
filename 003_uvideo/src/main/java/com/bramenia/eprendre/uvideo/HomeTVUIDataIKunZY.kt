/*
 * Builds the home-screen list of TV sections by running seven page requests at the same time,
 * waiting for all of them, and then turning each successful response into a pair of display
 * entries. Every request's JSON data is parsed into MacVodData. Its items become Channel objects,
 * capped at a per-section total and trimmed to fill whole rows. Each section then adds a title
 * entry and a grid entry to the shared result list. Nothing is returned: all output goes into the
 * result list passed in by the caller.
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
 * Appends to result without clearing it, so anything already in the list stays in front of the new
 * sections. All requests run as async children of the receiver scope. If any of them throws, its
 * await rethrows before any parsing starts, and no section is added at all.
 */
suspend fun CoroutineScope.homeTVUIData(
    result: ArrayList<UIInfo>,
    networkRequest: IKunZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlTai: String,
    urlWan: String,
    urlOumei: String,
    urlOuri: String
) {

    // All seven async blocks start before the first await, so the requests overlap and the total
    // wait is roughly that of the slowest one.
    val deferredDalu = async {
        getHomeTVDalu(networkRequest, urlDalu)
    }

    val deferredHan = async {
        getHomeTVHan(networkRequest, urlHan)
    }

    val deferredGang = async {
        getHomeTVGang(networkRequest, urlGang)
    }

    val deferredTai = async {
        IKunZYGetHomeTVUIDataDeferredTai(networkRequest, urlTai)
    }

    val deferredWan = async {
        IKunZYGetHomeTVUIDataDeferredWan(networkRequest, urlWan)
    }

    val deferredOumei = async {
        getHomeTVOumei(networkRequest, urlOumei)
    }

    val deferredRi = async {
        IKunZYGetHomeTVUIDataDeferredRi(networkRequest, urlOuri)
    }

    // Awaiting in a fixed order does not serialize the requests, because they are already running.
    // Parsing starts only after all seven finish, so the sections always appear in the same order.
    val resultDalu = deferredDalu.await()
    val resultHan = deferredHan.await()
    val resultGang = deferredGang.await()
    val resultTai = deferredTai.await()
    val resultWan = deferredWan.await()
    val resultOumei = deferredOumei.await()
    val resultRi = deferredRi.await()

    // A section is built only when its response code is 200; any other code skips both its title
    // and its grid entry.
    if (resultDalu.code == 200) {
        val hotTv = arrayListOf<Channel>()

        // The data is turned back into a JSON string and parsed. If the list is null, no items are
        // added, but the title and an empty grid are still appended.
        val macVodData =
            Gson().fromJson(resultDalu.data.toString(), MacVodData::class.java)
        // The counter caps this first section at HOT_TOTAL items. The forEach still walks the rest
        // of the list, but it adds nothing once the cap is reached.
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.HOT_TOTAL) {
                // A null typeName makes the !! throw and stops the function. Any sections appended
                // before that point stay in result.
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }

        // Trim the list so the grid has only full rows
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        // The first section uses the TITLE1 and GRIDVIEW1 types, while every later section uses
        // TITLE2 and GRIDVIEW2. Each title entry is added directly before its grid.
        result.add(
            UIInfo(
                UIEnums.TITLE1.type,
                "热播剧"
            )
        )
        // The trimmed Channel list is stored as a JSON string in the grid entry.
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW1.type,
                Gson().toJson(selectedItems)
            )
        )
    }
    // This section and each one after it repeat the same steps, but cap at OTHER_TOTAL instead of
    // HOT_TOTAL.
    if (resultHan.code == 200) {
        val hotTv = arrayListOf<Channel>()

        val macVodData =
            Gson().fromJson(resultHan.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        // Drops the remainder so the count is a multiple of three. For example, 10 items gives 10
        // - 1 = 9, and 2 items gives 0, which still adds a title followed by an empty grid.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "热播韩剧"
            )
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems)
            )
        )
    }

    // Same parse, cap and trim as the section above, fed by the result from urlGang.
    if (resultGang.code == 200) {
        val hotTv = arrayListOf<Channel>()

        val macVodData =
            Gson().fromJson(resultGang.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "经典港剧"
            )
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems)
            )
        )
    }

    // Fed by the result from urlTai, with the same cap of OTHER_TOTAL and trim to a multiple of
    // three.
    if (resultTai.code == 200) {
        val hotTv = arrayListOf<Channel>()

        val macVodData =
            Gson().fromJson(resultTai.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "神奇泰剧"
            )
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems)
            )
        )
    }

    // Fed by the result from urlWan. Like every section, it is skipped on a non-200 code without
    // affecting the others.
    if (resultWan.code == 200) {
        val hotTv = arrayListOf<Channel>()

        val macVodData =
            Gson().fromJson(resultWan.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "怀旧台湾剧"
            )
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems)
            )
        )
    }


    // Fed by the result from urlOumei, and built with the same steps as the sections above.
    if (resultOumei.code == 200) {
        val hotTv = arrayListOf<Channel>()

        val macVodData =
            Gson().fromJson(resultOumei.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "人气欧美剧"
            )
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems)
            )
        )
    }


    // This last section is fed by deferredRi, which was started with urlOuri. It is appended after
    // all the others.
    if (resultRi.code == 200) {
        val hotTv = arrayListOf<Channel>()

        val macVodData =
            Gson().fromJson(resultRi.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.forEach { item ->
            if (count < IKunZY.OTHER_TOTAL) {
                hotTv.add(
                    Channel().createChannel(
                        item, IKunZY.name, IKunZY.PLAY_FORM_DES, IKunZY.PLAY_FORM_TITLE, IKunZY.PLAY_FORM_SORT,
                        IKunZY.getTypeByCat(item.typeName!!)
                    )
                )
                count++
            }
        }
        val totalItems = hotTv.size
        // Same trim as before: for example, 8 items becomes 8 - 2 = 6 before serializing.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)

        result.add(
            UIInfo(
                UIEnums.TITLE2.type,
                "激情日剧"
            )
        )
        result.add(
            UIInfo(
                UIEnums.GRIDVIEW2.type,
                Gson().toJson(selectedItems)
            )
        )
    }

}
