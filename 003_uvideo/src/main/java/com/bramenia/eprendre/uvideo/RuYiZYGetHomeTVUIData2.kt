/*
 * Builds the TV section of a home screen from seven list requests. The requests run concurrently,
 * and each is awaited in a fixed order. For each response with code 200, the JSON payload is
 * parsed into MacVodData and the entries are turned into Channel objects, up to a per-section cap.
 * The list is trimmed to a multiple of the grid width, and three UIInfo rows are appended to the
 * caller's list: a title, a grid holding the channels as JSON, and an AD1 row. A section whose
 * request did not return 200 adds nothing.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Appends to the caller-owned result list instead of returning one. Any rows already present stay
 * in front, and the new sections follow in the order written below, never in the order the
 * requests finish.
 */
internal suspend fun getHomeTVUIData2(
    result: ArrayList<UIInfo>,
    networkRequest: RuYiZY.NetworkRequest,
    urlDalu: String,
    urlHan: String,
    urlGang: String,
    urlTai: String,
    urlWan: String,
    urlOumei: String,
    urlOuri: String
) {
    // coroutineScope waits for all seven children before returning. If any child throws, the
    // others are cancelled and the exception reaches the caller, after any rows already appended.
    coroutineScope {
        // Four of the fetches are objects that take the async block's own scope as an argument;
        // the other three are plain suspend calls. Both kinds produce a value carrying code and
        // data.
        val deferredDalu = async { HomeTvDeferred1(networkRequest, urlDalu)(this) }
        val deferredHan = async { HomeTvDeferredHan(networkRequest, urlHan)(this) }
        val deferredGang = async { HomeTvDeferredGang(networkRequest, urlGang)(this) }
        val deferredTai = async { fetchHomeTvTai(networkRequest, urlTai) }
        val deferredWan = async { fetchHomeTvWan(networkRequest, urlWan) }
        val deferredOumei = async { HomeTvDeferredOumei(networkRequest, urlOumei)(this) }
        val deferredRi = async { fetchHomeTvRi(networkRequest, urlOuri) }
        // The awaits only fix the order in which results are read. All seven requests are already
        // running, so the total wait is about that of the slowest one.
        val resultDalu = deferredDalu.await()
        val resultHan = deferredHan.await()
        val resultGang = deferredGang.await()
        val resultTai = deferredTai.await()
        val resultWan = deferredWan.await()
        val resultOumei = deferredOumei.await()
        val resultRi = deferredRi.await()

        // The section is built only when code is exactly 200; any other value skips the title,
        // grid and ad rows together.
        if (resultDalu.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            // data is serialised with toString() and then parsed again. A payload whose toString()
            // is not valid JSON makes Gson throw, which fails the whole scope.
            val channels = Gson().fromJson(resultDalu.data.toString(), MacVodData::class.java)
            // If list is null, forEach is skipped and hotTv stays empty. The title, an empty grid
            // ("[]") and the ad row are still appended.
            channels.list?.forEach {
                // The loop visits every entry but adds only the first HOT_TOTAL. The entries after
                // the cap are skipped, not the loop itself.
                if (total < RuYiZY.HOT_TOTAL) {
                    // typeName!! throws if any entry below the cap has a null type name, and that
                    // aborts the entire home build.
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是2的倍数
            val k = hotTv.size - hotTv.size % 2
            // The size is rounded down to a multiple of 2 so the two-column grid has no half row.
            // For example, 7 channels give 7 - 7 % 2 = 6, and 1 channel gives 0.
            val k2 = hotTv.take(k)
            // The rows are appended as title, grid, ad. This grouping is repeated for every
            // section below.
            result.add(UIInfo(
                UIEnums.TITLE1.type,
                "热播剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW1.type,
                    Gson().toJson(k2),
                )
            )
            // The ad row carries an empty payload; only its type marks it.
            result.add(UIInfo(UIEnums.AD1.type,""))
        }

        // The other six sections follow the same steps, but use the OTHER_TOTAL cap, the TITLE2
        // and GRIDVIEW2 types, and rounding to multiples of 3.
        if (resultHan.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            val channels = Gson().fromJson(resultHan.data.toString(), MacVodData::class.java)
            channels.list?.forEach {
                // OTHER_TOTAL applies to each section separately, not to all six together.
                if (total < RuYiZY.OTHER_TOTAL) {
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是3的倍数
            val k = hotTv.size - hotTv.size % 3
            // This rounds down to a multiple of 3 for a three-column grid. For example, 8 channels
            // give 8 - 8 % 3 = 6, and 2 channels give an empty grid that is still shown under its
            // title.
            val k2 = hotTv.take(k)
            result.add(UIInfo(
                UIEnums.TITLE2.type,
                "热播韩剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(k2),
                )
            )
            result.add(UIInfo(UIEnums.AD1.type,""))
        }

        // This section reads resultGang and adds its title row after the previous section's ad
        // row.
        if (resultGang.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            val channels = Gson().fromJson(resultGang.data.toString(), MacVodData::class.java)
            channels.list?.forEach {
                if (total < RuYiZY.OTHER_TOTAL) {
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是3的倍数
            val k = hotTv.size - hotTv.size % 3
            val k2 = hotTv.take(k)
            result.add(UIInfo(
                UIEnums.TITLE2.type,
                "经典港剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(k2),
                )
            )
            result.add(UIInfo(UIEnums.AD1.type,""))
        }

        // The Tai result comes from a plain suspend call rather than a scoped object, but it is
        // handled the same way.
        if (resultTai.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            val channels = Gson().fromJson(resultTai.data.toString(), MacVodData::class.java)
            channels.list?.forEach {
                if (total < RuYiZY.OTHER_TOTAL) {
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是3的倍数
            val k = hotTv.size - hotTv.size % 3
            val k2 = hotTv.take(k)
            result.add(UIInfo(
                UIEnums.TITLE2.type,
                "神奇泰剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(k2),
                )
            )
            result.add(UIInfo(UIEnums.AD1.type,""))
        }

        // The Wan result uses the same 200 check and the same rounding to 3.
        if (resultWan.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            val channels = Gson().fromJson(resultWan.data.toString(), MacVodData::class.java)
            channels.list?.forEach {
                if (total < RuYiZY.OTHER_TOTAL) {
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是3的倍数
            val k = hotTv.size - hotTv.size % 3
            val k2 = hotTv.take(k)
            result.add(UIInfo(
                UIEnums.TITLE2.type,
                "怀旧台湾剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(k2),
                )
            )
            result.add(UIInfo(UIEnums.AD1.type,""))
        }

        // The Oumei result comes from a scoped object, like Dalu, Han and Gang.
        if (resultOumei.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            val channels = Gson().fromJson(resultOumei.data.toString(), MacVodData::class.java)
            channels.list?.forEach {
                if (total < RuYiZY.OTHER_TOTAL) {
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是3的倍数
            val k = hotTv.size - hotTv.size % 3
            val k2 = hotTv.take(k)
            result.add(UIInfo(
                UIEnums.TITLE2.type,
                "人气欧美剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(k2),
                )
            )
            result.add(UIInfo(UIEnums.AD1.type,""))
        }

        // The last section reads resultRi, whose request was sent to urlOuri.
        if (resultRi.code == 200) {
            val hotTv: ArrayList<Channel> = arrayListOf()
            var total = 0
            val channels = Gson().fromJson(resultRi.data.toString(), MacVodData::class.java)
            channels.list?.forEach {
                if (total < RuYiZY.OTHER_TOTAL) {
                    val newChannel = Channel().createChannel(
                        it, RuYiZY.name, RuYiZY.PLAY_FORM_DES, RuYiZY.PLAY_FORM_TITLE,
                        RuYiZY.PLAY_FORM_SORT, RuYiZY.getTypeByCat(it.typeName!!)
                    )
                    hotTv.add(newChannel)
                    total++
                }
            }

            // 确保总数是3的倍数
            val k = hotTv.size - hotTv.size % 3
            // This slice is empty if fewer than 3 channels were collected.
            val k2 = hotTv.take(k)
            result.add(UIInfo(
                UIEnums.TITLE2.type,
                "激情日剧"
            ))
            result.add(
                UIInfo(
                    UIEnums.GRIDVIEW2.type,
                    Gson().toJson(k2),
                )
            )
            // Every section that is shown ends with an ad row, so the result ends with an AD1 row
            // whenever at least one section was added.
            result.add(UIInfo(UIEnums.AD1.type,""))
        }
    }
}
