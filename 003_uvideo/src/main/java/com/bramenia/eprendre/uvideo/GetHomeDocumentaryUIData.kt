/*
 * Downloads the list at urlDalu, builds up to IKunZY.HOT_TOTAL Channel objects from it, trims them
 * to an even count and appends a title row then a JSON grid row to result.
 */
package com.bramenia.eprendre.uvideo

import com.google.gson.Gson
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.MacVodData
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getHomeDocumentaryUIData(result:ArrayList<UIInfo>,networkRequest: IKunZY.NetworkRequest,urlDalu:String ) {
    // 热播纪录片 相关的数据
    val deferreddalu = async { networkRequest.get(urlDalu) }

    // Awaited at once, so nothing runs alongside the request.
    val resultdalu = deferreddalu.await()

    // Any other code appends nothing to result.
    if (resultdalu.code == 200) {
        val hotTv = ArrayList<Channel>()

        val dataFromServerdalu = Gson().fromJson(
            resultdalu.data.toString(),
            MacVodData::class.java
        )

        var count = 0

        dataFromServerdalu.list?.forEach{

            if(count<IKunZY.HOT_TOTAL){
                // The !! on typeName throws if an entry has a null typeName.
                val mb = Channel().createChannel(
                    it,
                    IKunZY.name,
                    IKunZY.PLAY_FORM_DES,
                    IKunZY.PLAY_FORM_TITLE,
                    IKunZY.PLAY_FORM_SORT,
                    IKunZY.getTypeByCat(it.typeName!!)
                )

                hotTv.add(mb)

                count++
            }
        }

        // For example 7 channels keep 7 - 1 = 6; an empty list yields an empty grid.
        val tempHotDocumentary = hotTv.take(  hotTv.size - (hotTv.size % 2))  // 截取偶数个元素

        result.add(UIInfo(UIEnums.TITLE1.type,"热播纪录片"))
        result.add(UIInfo(UIEnums.GRIDVIEW1.type,Gson().toJson(tempHotDocumentary)))

    }
}
