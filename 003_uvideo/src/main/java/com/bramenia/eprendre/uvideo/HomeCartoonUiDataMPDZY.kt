/*
 * Fetches four cartoon listings at the same time through the supplied network request object, then
 * turns each successful response into a titled grid section that is added to the caller's list.
 * Each response is parsed into MacVodData, mapped to Channel objects with MPDZY's playback fields,
 * capped, trimmed and serialized back to JSON inside a UIInfo. Sections are added in a fixed order
 * (urlDalu, urlOuri, urlOumei, urlDonghua), whatever order the requests finish in.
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
 * The output is the entries added to result; the list is never cleared here, so calling this twice
 * on one list repeats the sections.
 */
suspend fun loadHomeCartoonUiData(
    result: ArrayList<UIInfo>,
    networkRequest: MPDZY.NetworkRequest,
    urlDalu: String,
    urlOuri: String,
    urlOumei: String,
    urlDonghua: String
) = coroutineScope {
        // All four requests start before any await, so they run at the same time; inside
        // coroutineScope a failure in one cancels the rest, and the exception leaves this function
        // before anything is added to result.
        val deferredDalu = async { networkRequest.get(urlDalu) }
        val deferredHan = async { networkRequest.get(urlOuri) }
        val deferredOumei = async { networkRequest.get(urlOumei) }
        val deferredDonghua = async { networkRequest.get(urlDonghua) }

        // Awaiting in a fixed order only decides when parsing starts; the total wait is that of
        // the slowest request.
        val resultdalu: ResultNet = deferredDalu.await()
        val resulthan: ResultNet = deferredHan.await()
        val resultoumei: ResultNet = deferredOumei.await()
        val resultdonghua: ResultNet = deferredDonghua.await()

        // A response whose code is not 200 adds neither title nor grid, so the next section moves
        // up.
        if (resultdalu.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            val macVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
            var count = 0

            // A null list still adds the title with an empty JSON array.
            macVodData.list?.let {
                for (item in it) {
                    // The loop visits every item, but only the first HOT_TOTAL become channels; a
                    // null typeName on one of those makes the !! throw after earlier sections were
                    // already added.
                    if (count < MPDZY.HOT_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                item,
                                MPDZY.name,
                                MPDZY.PLAY_FORM_DES,
                                MPDZY.PLAY_FORM_TITLE,
                                MPDZY.PLAY_FORM_SORT,
                                MPDZY.getTypeByCat(item.typeName!!)
                            )
                        )
                        count++
                    }
                }
            }

            // Trim to whole grid rows
            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - (totalItems % 2)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            // This section uses TITLE1 and GRIDVIEW1, while the three later sections share TITLE2
            // and GRIDVIEW2.
            result.add(UIInfo(UIEnums.TITLE1.type, "热播动漫"))
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }

        if (resulthan.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            val macVodData = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
            var count = 0

            macVodData.list?.let {
                for (item in it) {
                    // The other three sections repeat the first section's steps, but cap at
                    // OTHER_TOTAL instead of HOT_TOTAL.
                    if (count < MPDZY.OTHER_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                item,
                                MPDZY.name,
                                MPDZY.PLAY_FORM_DES,
                                MPDZY.PLAY_FORM_TITLE,
                                MPDZY.PLAY_FORM_SORT,
                                MPDZY.getTypeByCat(item.typeName!!)
                            )
                        )
                        count++
                    }
                }
            }

            val totalItems = hotTv.size
            // Drops the remainder so the grid fills whole rows of three: 8 channels give 8 - 8 % 3
            // = 6, and fewer than 3 give an empty list.
            val maxDivisibleByThree = totalItems - (totalItems % 3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(UIInfo(UIEnums.TITLE2.type, "日漫专场"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }

        if (resultoumei.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            val macVodData = Gson().fromJson(resultoumei.data.toString(), MacVodData::class.java)
            var count = 0

            macVodData.list?.let {
                for (item in it) {
                    if (count < MPDZY.OTHER_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                item,
                                MPDZY.name,
                                MPDZY.PLAY_FORM_DES,
                                MPDZY.PLAY_FORM_TITLE,
                                MPDZY.PLAY_FORM_SORT,
                                MPDZY.getTypeByCat(item.typeName!!)
                            )
                        )
                        count++
                    }
                }
            }

            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - (totalItems % 3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(UIInfo(UIEnums.TITLE2.type, "欧美精选番剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }

        if (resultdonghua.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            val macVodData = Gson().fromJson(resultdonghua.data.toString(), MacVodData::class.java)
            var count = 0

            macVodData.list?.let {
                for (item in it) {
                    if (count < MPDZY.OTHER_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                item,
                                MPDZY.name,
                                MPDZY.PLAY_FORM_DES,
                                MPDZY.PLAY_FORM_TITLE,
                                MPDZY.PLAY_FORM_SORT,
                                MPDZY.getTypeByCat(item.typeName!!)
                            )
                        )
                        count++
                    }
                }
            }

            val totalItems = hotTv.size
            val maxDivisibleByThree = totalItems - (totalItems % 3)
            val selectedItems = hotTv.take(maxDivisibleByThree)

            result.add(UIInfo(UIEnums.TITLE2.type, "最炫酷的动画片"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
}
