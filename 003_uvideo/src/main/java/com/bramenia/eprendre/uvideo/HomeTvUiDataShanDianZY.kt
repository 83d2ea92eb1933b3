/*
 * Builds the home-screen TV sections by requesting seven regional drama feeds at the same time,
 * then turning each successful response into a title row followed by a grid row. Each request runs
 * in its own async child of one coroutineScope, and all seven are awaited before any parsing
 * starts. Each successful body is parsed with Gson into MacVodData, capped to a count, mapped to
 * Channel objects via Channel.createChannel with ShanDianZY constants, trimmed to a whole number
 * of grid rows, and serialized back to JSON inside a UIInfo. Sections are appended to the caller's
 * list in a fixed order, whichever request finishes first.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.ResultNet
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Appends to result rather than returning a new list, so rows already in it stay in front, and
 * calling twice with the same list repeats every successful section.
 */
suspend fun homeTvUiData(result: ArrayList<UIInfo>,
                         networkRequest: ShanDianZY.NetworkRequest,
                         urlDalu: String,
                         urlHan: String,
                         urlGang: String,
                         urlTai: String,
                         urlWan: String,
                         urlOumei: String,
                         urlOuri: String) {
    // coroutineScope suspends until every child finishes; if one request throws, the others are
    // cancelled and the exception leaves this function.
    coroutineScope {
        // All seven async blocks start before the first await, so the total wait is close to the
        // slowest request rather than the sum of all of them.
        val taskResultDalu = async{
            HomeTVDaluRequest(networkRequest, urlDalu)()
        }
        val taskResultHan = async{
            HomeTVHanRequest(networkRequest, urlHan)()
        }
        val taskResultGang = async{
            HomeTVGangRequest(networkRequest, urlGang)()
        }
        val taskResultTai = async{
            fetchHomeTVTai(networkRequest, urlTai)
        }
        val taskResultWan = async{
            fetchHomeTVWan(networkRequest, urlWan)
        }
        val taskResultOumei = async{
            HomeTVOumeiRequest(networkRequest, urlOumei)()
        }
        val taskResultRi = async{
            fetchHomeTVRi(networkRequest, urlOuri)
        }

        // Every await completes before result is touched, so a request that throws leaves result
        // unchanged; the await order decides only which failure surfaces, not the section order
        // below.
        val resultDalu : ResultNet = taskResultDalu.await()
        val resultHan: ResultNet = taskResultHan.await()
        val resultGang: ResultNet = taskResultGang.await()
        val resultTai: ResultNet = taskResultTai.await()
        val resultWan: ResultNet = taskResultWan.await()
        val resultOumei: ResultNet = taskResultOumei.await()
        val resultRi: ResultNet = taskResultRi.await()

        // A code other than 200 skips the whole section, heading included, so a heading is never
        // added without its grid.
        if (resultDalu.code == 200) {
            val hotTv = arrayListOf<Channel>()
            // A body that Gson cannot parse throws here, after any earlier sections were already
            // appended, so result can end up holding only some sections.
            val macVodData = Gson().fromJson(
                resultDalu.data.toString(),
                MacVodData::class.java
            )
            // Once count reaches the cap, nothing more is added, but the loop still walks the rest
            // of the list without effect.
            var count = 0
            // When the parsed list is null, no channels are built, yet the heading and a grid
            // holding an empty JSON array are still appended.
            macVodData.list?.let {
                for (item in it) {
                    // Only this first section is capped by HOT_TOTAL; the six sections after it
                    // use OTHER_TOTAL.
                    if (count < ShanDianZY.HOT_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            // This section removes the remainder modulo 2, leaving an even count: 7 channels give
            // 7 - 1 = 6, and a single channel gives 0, which yields an empty grid under the
            // heading.
            val maxDivisibleByThree = totalItems - totalItems.rem(2)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            // Each section is a pair of rows: a title row carrying the heading text, then a grid
            // row carrying the channel list as a JSON string.
            result.add(
                UIInfo(
                    UIEnums.TITLE1.type,
                    "热播剧"
                )
            )
            // This section uses the TITLE1 and GRIDVIEW1 row types, while every later section uses
            // TITLE2 and GRIDVIEW2.
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }
        // Repeats the parse, cap and trim steps for the next feed, with OTHER_TOTAL as the cap.
        if (resultHan.code == 200) {
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(
                resultHan.data.toString(),
                MacVodData::class.java
            )
            var count = 0
            macVodData.list?.let {
                for (item in it) {
                    if (count < ShanDianZY.OTHER_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            // Drops the remainder modulo 3 so the grid holds only full rows of three: 10 channels
            // give 10 - 1 = 9, and 2 channels give 0, which leaves an empty grid.
            val maxDivisibleByThree = totalItems - totalItems.rem(3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "热播韩剧"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // From here on, each block differs from the one above only in which response it reads and
        // in its heading text.
        if (resultGang.code == 200) {
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(
                resultGang.data.toString(),
                MacVodData::class.java
            )
            var count = 0
            macVodData.list?.let {
                for (item in it) {
                    if (count < ShanDianZY.OTHER_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems.rem(3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "经典港剧"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // The Tai, Wan and Ri responses come from fetch functions instead of invoked request
        // objects, but they are read the same way through code and data.
        if (resultTai.code == 200) {
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(
                resultTai.data.toString(),
                MacVodData::class.java
            )
            var count = 0
            macVodData.list?.let {
                for (item in it) {
                    if (count < ShanDianZY.OTHER_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems.rem(3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "神奇泰剧"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // Runs the same steps for the Wan response; its heading follows the Tai section in result.
        if (resultWan.code == 200) {
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(
                resultWan.data.toString(),
                MacVodData::class.java
            )
            var count = 0
            macVodData.list?.let {
                for (item in it) {
                    if (count < ShanDianZY.OTHER_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems.rem(3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "怀旧台湾剧"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // Runs the same steps for the Oumei response, whose request received urlOumei.
        if (resultOumei.code == 200) {
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(
                resultOumei.data.toString(),
                MacVodData::class.java
            )
            var count = 0
            macVodData.list?.let {
                for (item in it) {
                    if (count < ShanDianZY.OTHER_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - totalItems.rem(3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "人气欧美剧"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
        // The last section appended; its response comes from the request that was given urlOuri.
        if (resultRi.code == 200) {
            val hotTv = arrayListOf<Channel>()
            val macVodData = Gson().fromJson(
                resultRi.data.toString(),
                MacVodData::class.java
            )
            var count = 0
            macVodData.list?.let {
                for (item in it) {
                    if (count < ShanDianZY.OTHER_TOTAL) {
                        val channel = Channel().createChannel(
                            item,
                            ShanDianZY.name, ShanDianZY.PLAY_FORM_DES,
                            ShanDianZY.PLAY_FORM_TITLE, ShanDianZY.PLAY_FORM_SORT,
                            ShanDianZY.getTypeByCat(item.typeName!!)
                        )
                        hotTv.add(channel)
                        count += 1
                    }
                }
            }

            val totalItems = hotTv.size
            // Same trim to a multiple of three as the other TITLE2 sections: a capped list of 8
            // channels becomes 6.
            val maxDivisibleByThree = totalItems - totalItems.rem(3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(
                UIInfo(
                    UIEnums.TITLE2.type,
                    "激情日剧"
                )
            )
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
    }
}
