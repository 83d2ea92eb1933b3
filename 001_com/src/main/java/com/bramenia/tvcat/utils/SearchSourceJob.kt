package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.f_2
import com.bramenia.eprendre.base.sources.UVideo
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow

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
        // allData is shared across sources, so every emit carries the combined list so far.
        allData += source.list
        // Keeps the largest page count seen across sources, e.g. 3 then 5 gives 5, and a later 2
        // leaves 5.
        totalPage.element = totalPage.element.coerceAtLeast(source.totalPage)
        val result = Result<Pair<List<Channel>, Int>>().success(Pair(allData, totalPage.element))
        resultFlow.emit(result)
    } catch (e: Exception) {
        e.printStackTrace()
        f_2.p("UShortPlayJarLoader", "Error searching source: ${targetSource.name} - ${e.message}")
        // Counted before the emit so the collector sees the updated failure count.
        task404.element++
        val result = Result<Pair<List<Channel>, Int>>().fail("Error searching source: ${e.message}")
        resultFlow.emit(result)
    }
}
