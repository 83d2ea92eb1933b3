/*
 * Stores a callback and an error result built in advance, so the error can be delivered later by
 * invoking this object.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGeComicEpisodeInfoCallback

class EpisodeInfoErrorCallback(
    private val callback: IGeComicEpisodeInfoCallback,
    private val errorResult: Result<ComicInfo>
) {
    suspend operator fun invoke() {
        callback.onResult(errorResult)
    }
}
