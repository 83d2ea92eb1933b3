/*
 * Fetches four catalogue lists at the same time and, for each one that answers with code 200, adds
 * a title row and a grid row to the caller's result list. All four requests start before any is
 * awaited, so the wait is about as long as the slowest one. The sections are then built in a fixed
 * order, following the order of the URL parameters. Each section parses the response body with
 * Gson, turns items into Channel objects up to a cap, trims them to full rows and stores the kept
 * channels as JSON in the grid row.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loadHomeCartoonUiData(
    result: ArrayList<UIInfo>,
    networkRequest: JiSuZY.NetworkRequest,
    urlDalu: String,
    urlOuri: String,
    urlOumei: String,
    urlDonghua: String
) {
    // coroutineScope returns only after all four async children finish; if one of them throws, the
    // others are cancelled and the exception goes to the caller.
    coroutineScope {
        val deferredDalu = async { networkRequest.get(urlDalu) }
        val deferredHan = async { networkRequest.get(urlOuri) }
        val deferredOumei = async { networkRequest.get(urlOumei) }
        val deferredDonghua = async { networkRequest.get(urlDonghua) }

        // Every await happens before any section is built, so a request that throws leaves result
        // untouched.
        val resultdalu = deferredDalu.await()
        val resulthan = deferredHan.await()
        val resultoumei = deferredOumei.await()
        val resultdonghua = deferredDonghua.await()

        // Any other code skips this section completely, title included.
        if (resultdalu.code == 200) {
            var hotTv = ArrayList<Channel>()

            // A null list leaves hotTv empty, and the section still adds its title plus a grid
            // holding "[]".
            val macVodData: MacVodData = Gson().fromJson(resultdalu.data.toString(), MacVodData::class.java)
            macVodData.list?.let {
                var index = 0
                loop@ for (m in it) {
                    // The cap is JiSuZY.HOT_TOTAL and stops the loop early; every item taken must
                    // have a non-null typeName.
                    if (index < JiSuZY.HOT_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                m,
                                JiSuZY.name,
                                JiSuZY.PLAY_FORM_DES,
                                JiSuZY.PLAY_FORM_TITLE,
                                JiSuZY.PLAY_FORM_SORT,
                                JiSuZY.getTypeByCat(m.typeName!!)
                            )
                        )
                    } else break@loop
                    index++
                }
            }

            // keep only complete grid rows
            var total = hotTv.size
            // Grid rows here hold two items. With 7 channels the remainder is 1 and 6 are kept;
            // with 1 channel none are kept.
            val remainder = total % 2
            val selectedItems = hotTv.take(total - remainder)

            result.add(UIInfo(UIEnums.TITLE1.type, "热播动漫"))
            result.add(UIInfo(UIEnums.GRIDVIEW1.type, Gson().toJson(selectedItems)))
        }

        // This section and the two after it use the OTHER_TOTAL cap and rows of three, and they
        // share the TITLE2 and GRIDVIEW2 row types.
        if (resulthan.code == 200) {
            val hotTv = ArrayList<Channel>()

            val macVodData: MacVodData = Gson().fromJson(resulthan.data.toString(), MacVodData::class.java)
            macVodData.list?.let {
                var index = 0
                loop@ for (m in it) {
                    if (index < JiSuZY.OTHER_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                m,
                                JiSuZY.name,
                                JiSuZY.PLAY_FORM_DES,
                                JiSuZY.PLAY_FORM_TITLE,
                                JiSuZY.PLAY_FORM_SORT,
                                JiSuZY.getTypeByCat(m.typeName!!)
                            )
                        )
                    } else break@loop
                    index++
                }
            }

            var total = hotTv.size
            // For example, 8 channels leave a remainder of 2, so 6 are kept.
            val remainder = total % 3
            val selectedItems = hotTv.take(total - remainder)

            result.add(UIInfo(UIEnums.TITLE2.type, "日漫专场"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }

        // Works like the section above, but reads the third response.
        if (resultoumei.code == 200) {
            val hotTv = ArrayList<Channel>()

            val macVodData: MacVodData = Gson().fromJson(resultoumei.data.toString(), MacVodData::class.java)
            macVodData.list?.let {
                var index = 0
                loop@ for (m in it) {
                    if (index < JiSuZY.OTHER_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                m,
                                JiSuZY.name,
                                JiSuZY.PLAY_FORM_DES,
                                JiSuZY.PLAY_FORM_TITLE,
                                JiSuZY.PLAY_FORM_SORT,
                                JiSuZY.getTypeByCat(m.typeName!!)
                            )
                        )
                    } else break@loop
                    index++
                }
            }

            var total = hotTv.size
            val remainder = total % 3
            val selectedItems = hotTv.take(total - remainder)

            result.add(UIInfo(UIEnums.TITLE2.type, "欧美精选番剧"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }

        // Works like the section above, but reads the fourth response.
        if (resultdonghua.code == 200) {
            val hotTv = ArrayList<Channel>()

            val macVodData: MacVodData = Gson().fromJson(resultdonghua.data.toString(), MacVodData::class.java)
            macVodData.list?.let {
                var index = 0
                loop@ for (m in it) {
                    if (index < JiSuZY.OTHER_TOTAL) {
                        hotTv.add(
                            Channel().createChannel(
                                m,
                                JiSuZY.name,
                                JiSuZY.PLAY_FORM_DES,
                                JiSuZY.PLAY_FORM_TITLE,
                                JiSuZY.PLAY_FORM_SORT,
                                JiSuZY.getTypeByCat(m.typeName!!)
                            )
                        )
                    } else break@loop
                    index++
                }
            }

            var total = hotTv.size
            val remainder = total % 3
            val selectedItems = hotTv.take(total - remainder)

            result.add(UIInfo(UIEnums.TITLE2.type, "最炫酷的动画片"))
            result.add(UIInfo(UIEnums.GRIDVIEW2.type, Gson().toJson(selectedItems)))
        }
    }
}
