/*
 * Fetches the episode info for one URL from the current comic source and hands the callback a
 * single success or failure Result on the main dispatcher. A missing source or a thrown exception
 * becomes a failure message.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGeComicEpisodeInfoCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadComicEpisodeInfo(
    episodeUrl: String,
    callback: IGeComicEpisodeInfoCallback
) {
    // This is set just before the callback runs, so an exception thrown by the callback itself is
    // not sent back as a second, failure result.
    var reported = false
    try {
        val currentSource = UComicJarLoader.currentSource
        if (currentSource == null) {
            val result = Result<ComicInfo>().fail("Current UComic source is null")
            withContext(Dispatchers.Main) {
                reported = true
                callback.onResult(result)
            }
            return
        }

        // Any exception from the source lands in the catch and becomes an "Error: message" result.
        val mComicEpisodeInfo = currentSource.getComicEpisodeInfo(episodeUrl)
        val result = Result<ComicInfo>().success(mComicEpisodeInfo)
        withContext(Dispatchers.Main) {
            reported = true
            callback.onResult(result)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (reported) return
        val result = Result<ComicInfo>().fail("Error: ${e.message}")
        withContext(Dispatchers.Main) { callback.onResult(result) }
    }
}
