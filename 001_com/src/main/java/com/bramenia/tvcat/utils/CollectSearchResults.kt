/*
 * Forwards each result from a comic search flow to the callback on the main thread. A success
 * passes on with missing parts replaced by defaults. A failure passes on only when errorCount
 * equals the number of sources.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetComicSearchResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun collectSearchResults(
    resultFlow: SharedFlow<Result<Pair<List<ComicInfo>, Int>>>,
    errorCount: Ref.IntRef,
    callback: IGetComicSearchResultCallback
) {
    // collect on a SharedFlow never returns normally, so this call suspends until its coroutine is
    // cancelled.
    resultFlow.collect { result ->
        if (result.code == 200) {
            val data = result.data
            val allChannels = data?.first
            val totalPages = data?.second

            // For example, data (null, 3) becomes (empty list, 3), and null data becomes (empty
            // list, 0).
            val finalResult = Result<Pair<List<ComicInfo>, Int>>().success(
                Pair(
                    allChannels ?: emptyList(),
                    totalPages ?: 0
                )
            )
            withContext(Dispatchers.Main) {
                callback.onResult(finalResult)
            }
        } else if (errorCount.element == UComicJarLoader.mSources.size) {
            // If all sources have failed, return the last result
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }
}
