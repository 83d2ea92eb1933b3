/*
 * Runs one keyword search per loaded video source at the same time and streams growing combined
 * results to a callback. Each source's coroutine adds its channels to the shared list, raises the
 * shared page total, then emits to the shared flow. A collector launched in the same scope turns
 * each success into a callback on the main thread. Failures are counted and are reported only once
 * every source has failed.
 */
package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.LogUtils
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One lock is shared by every call, so the list appends and emits of all searches run one at a
 * time.
 */
private val searchMutex = Mutex()

/**
 * 搜索视频源
 */
fun CoroutineScope.searchSources(
    keywords: String,
    page: Int,
    allChannels: MutableList<Channel>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>,
    failedCount: Ref.IntRef,
    isMerge: Boolean,
    callback: IGetVideoSearchResultCallback
) {
    // With no sources, the failure goes to the callback on the main thread and no search or
    // collector starts.
    if (UVideoJarLoader.mSources.isEmpty()) { launch(Dispatchers.Main) { callback.onResult(Result<Pair<List<Channel>, Int>>().fail("No video source loaded")) }; return }
    UVideoJarLoader.mSources.forEach { source ->
        async {
            try {
                // 直接使用 source 进行搜索
                val videoPage = source.search(keywords, page)
                // The copy is emitted under the lock it is taken in: a shorter copy never follows a longer one.
                searchMutex.withLock {
                    allChannels += videoPage.list
                    // The reported page count is the largest any source has returned so far;
                    // sources with 3 and 5 pages give 5.
                    totalPages.element = maxOf(totalPages.element, videoPage.totalPage)
                    val result = Result<Pair<List<Channel>, Int>>().success(Pair(allChannels.toList(), totalPages.element))
                    // 直接发送结果到原有流
                    resultFlow.emit(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.eTag("UVideoJarLoader", "Error searching source: ${source.name} - ${e.message}")
                failedCount.element++
                // 发送失败结果
                val result = Result<Pair<List<Channel>, Int>>().fail("Error searching source: ${e.message}")
                resultFlow.emit(result)
            }
        }
    }

    launch {
        resultFlow.collect { result ->
            if (result.code == 200) {
                var list = result.data?.first
                val total = result.data?.second
                if(isMerge){
                    // Channels whose titles match once spaces are removed and that share a
                    // channelType keep only the first seen, so "Big Sky" and "BigSky" of one type
                    // become one entry.
                    list = list?.groupBy { it.title.replace(" ", "") to it.channelType }?.map { it.value.first() } ?: emptyList()
                }else{
                    list = list ?: emptyList()
                }
                val res = Result<Pair<List<Channel>, Int>>().success(Pair(list, total ?: 0))
                withContext(Dispatchers.Main) {
                    callback.onResult(res)
                }
            } else if (failedCount.element == UVideoJarLoader.mSources.size) {
                withContext(Dispatchers.Main) {
                    callback.onResult(result)
                }
            }
        }
    }
}
