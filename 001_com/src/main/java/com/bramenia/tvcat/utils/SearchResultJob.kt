/*
 * Forwards every Result emitted on resultFlow to a SearchResultCollector built from the merge
 * flag, the task404 counter and the callback.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun searchResultJob(
    resultFlow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>,
    isMergeVideo: Boolean,
    task404: Ref.IntRef,
    callback: IGetVideoSearchResultCallback
) {
    // A shared flow never completes, so this suspends until the collecting coroutine is cancelled.
    resultFlow.collect(SearchResultCollector(isMergeVideo, task404, callback))
}
