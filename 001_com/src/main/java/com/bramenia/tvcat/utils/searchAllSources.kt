/*
 * Starts one async search per loaded source, all sharing the same list, counters and flow. It then
 * launches a separate coroutine that reads the results and reports them to the callback. With no
 * sources loaded, it reports a failure on the main thread and starts nothing.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetComicSearchResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.searchAllSources(
    keywords: String,
    page: Int,
    allChannels: MutableList<ComicInfo>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>,
    failedCount: Ref.IntRef,
    callback: IGetComicSearchResultCallback
) {
    if (UComicJarLoader.mSources.isEmpty()) return withContext(Dispatchers.Main) { callback.onResult(Result<Pair<List<ComicInfo>, Int>>().fail("No comic source loaded")) }
    // The Deferred values are not kept, and each search runs concurrently as a child of the
    // receiver scope.
    UComicJarLoader.mSources.forEach { source ->
        async {
            searchSource(source, keywords, page, allChannels, totalPages, resultFlow, failedCount)
        }
    }

    // 启动专门的协程来收集结果并调用 callback
    launch {
        collectSearchResults(resultFlow,failedCount, callback)
    }
}
