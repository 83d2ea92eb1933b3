/*
 * Fetches four category URLs concurrently, then turns each response with code 200 into a title
 * entry and a grid entry appended to the caller's result list. Each response is handled the same
 * way: the response data is parsed as MacVodData, its list is capped at a configured total, each
 * item is converted with createChannel, the count is trimmed by a remainder rule, and the selected
 * channels are stored as JSON text. The first category uses HOT_TOTAL and GRIDVIEW1, and the other
 * three share OTHER_TOTAL, TITLE2 and GRIDVIEW2. The result list is only appended to, so any
 * entries already in it stay ahead of these sections.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads the four movie categories in parallel and appends a title and a grid section for each successful one.
suspend fun CoroutineScope.homeMovieUiDataBlock(result: ArrayList<UIInfo>,
                                                networkRequest: ShanDianZY.NetworkRequest,
                                                url_dongzuo: String,
                                                url_aiqing: String,
                                                url_kongbu: String,
                                                url_kehuan: String){
    // All four async blocks start before the first await, so the requests run concurrently in the
    // receiver scope. The fixed await order below sets only the order in which sections are
    // appended, not the order in which requests finish.
    val deferred_dongzuo = async {
        val result_dongzuo = networkRequest.get(url_dongzuo)
        result_dongzuo
    }
    val deferredaiqing = async {
        val result_aiqing = networkRequest.get(url_aiqing)
        result_aiqing
    }
    val deferred_kongbu = async {
        val result_kongbu = networkRequest.get(url_kongbu)
        result_kongbu
    }
    val deferred_kehuan = async {
        val result_kehuan = networkRequest.get(url_kehuan)
        result_kehuan
    }

    // All four awaits run before anything is appended, so if any await rethrows a request's
    // exception, the function ends with no section added.
    val result_dongzuo = deferred_dongzuo.await()
    val result_aiqing = deferredaiqing.await()
    val result_kongbu = deferred_kongbu.await()
    val result_kehuan = deferred_kehuan.await()

    // A non-200 code skips this category completely, adding neither a title nor a grid. The data
    // is parsed from its toString form.
    if(result_dongzuo.code==200){
        val hotTv = arrayListOf<Channel>()
        val macVodData: MacVodData = Gson().fromJson(result_dongzuo.data.toString(), MacVodData::class.java)
        var count = 0
        // If the list is null, the grid is empty, but the title is still added.
        macVodData.list?.let {
            for (item in it) {
                // Items past HOT_TOTAL are still looped over but not converted. A kept item whose
                // typeName is null throws at the !! below.
                if(count<ShanDianZY.HOT_TOTAL){
                    val channeli = Channel()
                        .createChannel(item,ShanDianZY.name,ShanDianZY.PLAY_FORM_DES,ShanDianZY.PLAY_FORM_TITLE,ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(item.typeName!!))
                    hotTv.add(channeli)
                    count++
                }
            }
        }
        val totalItems = hotTv.size
        // Drops one item when the count is odd. For example, 7 kept channels become 6.
        val maxDivisibleByThree = totalItems - (totalItems % 2)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE1.type,"热播电影"))
        // The grid entry carries the selected channels serialized to a JSON string rather than the
        // objects themselves.
        result.add(UIInfo(UIEnums.GRIDVIEW1.type,Gson().toJson(selectedItems)))
    }
    if(result_aiqing.code==200){
        val hotTv = arrayListOf<Channel>()
        val macVodData: MacVodData = Gson().fromJson(result_aiqing.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.let {
            for (item in it) {
                // Same parse and cap as the first section, but limited by OTHER_TOTAL.
                if(count<ShanDianZY.OTHER_TOTAL){
                    val channeli = Channel()
                        .createChannel(item,ShanDianZY.name,ShanDianZY.PLAY_FORM_DES,ShanDianZY.PLAY_FORM_TITLE,ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(item.typeName!!))
                    hotTv.add(channeli)
                    count++
                }
            }
        }
        val totalItems = hotTv.size
        // Rounds down to a multiple of three. For example, 10 channels become 9, and 2 become 0,
        // which leaves an empty grid under a title.
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        result.add(UIInfo(UIEnums.TITLE2.type,"甜甜的爱恋"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type,Gson().toJson(selectedItems)))
    }
    if(result_kongbu.code==200){
        val hotTv = arrayListOf<Channel>()
        val macVodData: MacVodData = Gson().fromJson(result_kongbu.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.let {
            for (item in it) {
                if(count<ShanDianZY.OTHER_TOTAL){
                    val channeli = Channel()
                        .createChannel(item,ShanDianZY.name,ShanDianZY.PLAY_FORM_DES,ShanDianZY.PLAY_FORM_TITLE,ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(item.typeName!!))
                    hotTv.add(channeli)
                    count++
                }
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // This section and the next reuse TITLE2 and GRIDVIEW2, so only the title text tells the
        // three sections apart.
        result.add(UIInfo(UIEnums.TITLE2.type,"胆小误入"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type,Gson().toJson(selectedItems)))
    }
    if(result_kehuan.code==200){
        val hotTv = arrayListOf<Channel>()
        val macVodData: MacVodData = Gson().fromJson(result_kehuan.data.toString(), MacVodData::class.java)
        var count = 0
        macVodData.list?.let {
            for (item in it) {
                if(count<ShanDianZY.OTHER_TOTAL){
                    val channeli = Channel()
                        .createChannel(item,ShanDianZY.name,ShanDianZY.PLAY_FORM_DES,ShanDianZY.PLAY_FORM_TITLE,ShanDianZY.PLAY_FORM_SORT,ShanDianZY.getTypeByCat(item.typeName!!))
                    hotTv.add(channeli)
                    count++
                }
            }
        }
        val totalItems = hotTv.size
        val maxDivisibleByThree = totalItems - (totalItems % 3)
        val selectedItems = hotTv.take(maxDivisibleByThree)
        // Appended last, so when every request succeeds this pair ends the list.
        result.add(UIInfo(UIEnums.TITLE2.type,"科幻大片"))
        result.add(UIInfo(UIEnums.GRIDVIEW2.type,Gson().toJson(selectedItems)))
    }
}
