/*
 * Holds a callback and a fixed error result; invoking the object delivers that result in whatever
 * coroutine context calls it.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGeComicEpisodeInfoCallback

class EpisodeInfoRetryErrorCallback(
    private val callback: IGeComicEpisodeInfoCallback,
    private val errorResult: Result<ComicInfo>
) {
    suspend operator fun invoke() {
        callback.onResult(errorResult)
    }
}
