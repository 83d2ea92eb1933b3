/*
 * Fetches a recommended channel list for total and typeId from the current UVideoJarLoader source
 * in a single attempt and passes a success or failure Result to the callback on the main
 * dispatcher.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetRecommendListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getRecommendListTask(
    total: Int,
    typeId: Int,
    callback: IGetRecommendListCallback
) {
    try {
        val source = UVideoJarLoader.getCurrentSource()
        if (source == null) {
            withContext(Dispatchers.Main) {
                callback.onResult(Result<List<Channel>>().fail("Current UVideo source is null"))
            }
            return
        }
        val channels = source.getRecommendList(total, typeId)
        val result = Result<List<Channel>>().success(channels)
        withContext(Dispatchers.Main) { callback.onResult(result) }
    } catch (e: Exception) {
        e.printStackTrace()
        // A null exception message becomes the text "null" here.
        val result = Result<List<Channel>>().fail(e.message.toString())
        withContext(Dispatchers.Main) { callback.onResult(result) }
    }
}
