/*
 * Finds a video source by name, fetches channel detail for a URL, and reports the channel or a
 * failure to the callback on the main dispatcher. Unlike the data-list task, it ignores the
 * current source.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetChannelDetailCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getChannelDetailInfoTask(url: String, sourceName: String, callback: IGetChannelDetailCallback) {
    try {
        // Matching is exact name equality; if names repeat, the first matching source in the list
        // is used.
        val video = UVideoJarLoader.mSources.find { it.name == sourceName }
        if (video == null) {
            val errorResult = Result<Channel>().fail("Current UComic source is null") as Result<Channel>
            withContext(Dispatchers.Main) { callback.onResult(errorResult) }
            return
        }
        val urlResult = video.getChannelDetailInfo(url)

        val successResult = Result<Channel>().success(urlResult) as Result<Channel>
        withContext(Dispatchers.Main) { callback.onResult(successResult) }

    } catch (e: Exception) {
        // Thrown errors become a failure result carrying the exception message.
        e.printStackTrace()
        val errorResult = Result<Channel>().fail("Error: ${e.message}") as Result<Channel>
        withContext(Dispatchers.Main) { callback.onResult(errorResult) }
    }
}
