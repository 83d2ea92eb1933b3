package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetComicSearchResultCallback
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the per-source searches and the collector in the receiver scope and returns without
 * awaiting them. With no sources loaded, only a failure Result reaches callback, on the Main
 * dispatcher. Otherwise allChannels, totalPages and failedCount are passed to every searchSource
 * call.
 */
internal suspend fun CoroutineScope.searchAllSources(
    keywords: String,
    page: Int,
    allChannels: MutableList<ComicInfo>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>,
    failedCount: Ref.IntRef,
    isMerge: Boolean,
    callback: IGetComicSearchResultCallback
) {
    // One concurrent search per loaded source; each posts its result into resultFlow
    if (UComicJarLoader.mSources.isEmpty()) return withContext(Dispatchers.Main) { callback.onResult(Result<Pair<List<ComicInfo>, Int>>().fail("No comic source loaded")) }
    // Each source gets its own async child sharing those accumulators, so searches can overlap.
    UComicJarLoader.mSources.forEach { source ->
        async {
            searchSource(source, keywords, page, allChannels, totalPages, resultFlow, failedCount)
        }
    }

    // The collector runs as a sibling coroutine and also receives failedCount and isMerge.
    launch {
        collectResults(resultFlow, isMerge, failedCount, callback)
    }
}
