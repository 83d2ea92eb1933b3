/*
 * Runs one keyword search against every loaded video source at once and reports results through a
 * callback on the main thread. Each source's page is merged into caller-owned accumulators under a
 * shared lock and pushed into a shared flow, and a single collector turns flow items into
 * callbacks. Successes are forwarded each time one is collected, while failures reach the callback
 * only once every source has failed.
 */
package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.LogUtils
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Declared at file level, so it serializes merging across all concurrent calls, not only within
 * one search.
 */
private val searchMutex = Mutex()

/**
 * The list and counters are not cleared here, so results add to whatever they already hold.
 */
internal suspend fun CoroutineScope.searchSources(
    keywords: String,
    page: Int,
    allChannels: MutableList<Channel>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>,
    failedCount: Ref.IntRef,
    callback: IGetVideoSearchResultCallback
) {
    if (UVideoJarLoader.mSources.isEmpty()) return withContext(Dispatchers.Main) { callback.onResult(Result<Pair<List<Channel>, Int>>().fail("No video source loaded")) }
    UVideoJarLoader.mSources.forEach { source ->
        async {
            try {
                val videoPage = source.search(keywords, page)
                // The copy is emitted under the lock it is taken in: a shorter copy never follows a longer one.
                searchMutex.withLock {
                    allChannels.addAll(videoPage.list)
                    // Keeps the largest page count seen: with 3 stored and a source reporting 5,
                    // it becomes 5, and a later 2 leaves it at 5.
                    totalPages.element = maxOf(totalPages.element, videoPage.totalPage)
                    // Each success reports a copy of the shared list, so the callback receives every
                    // channel gathered so far, not only this source's results.
                    val result = Result<Pair<List<Channel>, Int>>().success(Pair(allChannels.toList(), totalPages.element))
                    resultFlow.emit(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.eTag("UVideoJarLoader", "Error searching source: ${source.name} - ${e.message}")
                // Incremented before the emit, so the collector can compare the updated count.
                failedCount.element++
                val result = Result<Pair<List<Channel>, Int>>().fail("Error searching source: ${e.message}")
                resultFlow.emit(result)
            }
        }
    }
    launch {
        resultFlow.collect { result ->
            if(result.code == 200){
                result.apply {
                    // A missing data pair becomes an empty list and zero pages.
                    val pair = Pair(data?.first ?: emptyList(), data?.second ?: 0)
                    val result = Result<Pair<List<Channel>, Int>>().success(pair)
                    withContext(Dispatchers.Main) {
                        callback.onResult(result)
                    }
                }
            }else if (failedCount.element == UVideoJarLoader.mSources.size) {
                // 如果所有的源都搜索失败, 则返回失败状态
                withContext(Dispatchers.Main) {
                    // With three sources, the first two failures are dropped and the third is
                    // forwarded.
                    callback.onResult(result)
                }
            }
        }
    }
}
