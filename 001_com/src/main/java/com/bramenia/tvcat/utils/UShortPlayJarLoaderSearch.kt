/*
 * Fans a keyword search out to every loaded short-play source at once, then starts a collector for
 * their results. Each source job writes into the shared channel list, page total, failure counter
 * and result flow, which searchResultJob reads to decide what to report through the callback.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.sources.UVideo
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runSearch(
    keywords: String,
    page: Int,
    allChannels: MutableList<Channel>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>,
    failedCount: Ref.IntRef,
    isMerge: Boolean,
    callback: IGetVideoSearchResultCallback
) {
    // With no sources loaded, the callback gets a failure on the main thread and no jobs start.
    if (UShortPlayJarLoader.mSources.isEmpty()) return withContext(Dispatchers.Main) { callback.onResult(Result<Pair<List<Channel>, Int>>().fail("No short play source loaded")) }
    // 创建所有源的异步搜索任务
    UShortPlayJarLoader.mSources.forEach { source: UVideo ->
        async {
            // 处理单个源的搜索
            searchSourceJob(source, keywords, page, allChannels, totalPages, resultFlow, failedCount)
        }
    }

    // 启动搜索完成监听
    launch {
        // The async jobs are never awaited; once sources are running, results reach the callback
        // through this collector.
        searchResultJob(resultFlow, isMerge, failedCount, callback)
    }
}
