/*
 * Passes each search Result from a flow on to the callback on the main dispatcher. Successes can
 * be merged by title and channel type. Failures go through only when task404 equals the number of
 * UShortPlayJarLoader sources. This class only reads that counter, so the caller must keep it up
 * to date.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SearchResultCollector(
    val isMergeVideo: Boolean,
    val task404: Ref.IntRef,
    val callback: IGetVideoSearchResultCallback
) : FlowCollector<Result<Pair<List<Channel>, Int>>> {
    override suspend fun emit(value: Result<Pair<List<Channel>, Int>>) {
        if (value.code == 200) {
            var data = value.data?.first
            val totalPage = value.data?.second
            // Example: "Show A" and "ShowA" of one channel type give only the first one seen,
            // while the same title with another type stays. groupBy keeps first-seen order.
            if (isMergeVideo) {
                // Keep the first channel for each title (spaces ignored) and channel type
                data = data?.groupBy { Pair(it.title.replace(" ", ""), it.channelType) }
                    ?.values?.map { it.first() }
            }
            // A missing payload is reported as a success with an empty list and total page 0, not
            // as a failure.
            val result = Result<Pair<List<Channel>, Int>>().success(
                Pair(
                    data ?: emptyList(),
                    totalPage ?: 0
                )
            )
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        } else {
            // Report the failure only once every source has failed
            if (task404.element == UShortPlayJarLoader.mSources.size) {
                withContext(Dispatchers.Main) {
                    callback.onResult(value)
                }
            }
        }
    }
}
