package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.LogUtils
import com.bramenia.eprendre.base.sources.UVideo
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val searchMutex = Mutex()

suspend fun searchSourceJob(
    targetSource: UVideo,
    query: String,
    idx: Int,
    allData: MutableList<Channel>,
    totalPage: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>,
    task404: Ref.IntRef
) {
    try {
        val source = targetSource.search(query, idx)
        // allData is shared across sources, so every emit carries a copy of the combined list so far,
        // emitted under the same lock: a shorter copy never follows a longer one.
        searchMutex.withLock {
            allData += source.list
            // Keeps the largest page count seen across sources, e.g. 3 then 5 gives 5, and a later 2
            // leaves 5.
            totalPage.element = totalPage.element.coerceAtLeast(source.totalPage)
            val result = Result<Pair<List<Channel>, Int>>().success(Pair(allData.toList(), totalPage.element))
            resultFlow.emit(result)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.eTag("UShortPlayJarLoader", "Error searching source: ${targetSource.name} - ${e.message}")
        // Counted before the emit so the collector sees the updated failure count.
        task404.element++
        val result = Result<Pair<List<Channel>, Int>>().fail("Error searching source: ${e.message}")
        resultFlow.emit(result)
    }
}
