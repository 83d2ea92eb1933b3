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

/**
 * Starts one async per source plus a watcher in the receiver scope and returns without awaiting
 * them. All searches share the same list, counters and flow.
 */
private suspend fun CoroutineScope.searchAllSources(
    keywords: String,
    page: Int,
    allChannels: MutableList<Channel>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>,
    failedCount: Ref.IntRef,
    isMerge: Boolean,
    callback: IGetVideoSearchResultCallback
) {
    // 创建所有源的异步搜索任务
    UShortPlayJarLoader.mSources.forEach { source: UVideo ->
        async {
            // 处理单个源的搜索
            searchDeferred(source, keywords, page, allChannels, totalPages, resultFlow, failedCount)
        }
    }

    // 启动搜索完成监听
    launch {
        // Launched after the searches so it runs alongside them, reading the same flow and failure
        // counter.
        searchCompletion(resultFlow, isMerge, failedCount, callback)
    }
}
