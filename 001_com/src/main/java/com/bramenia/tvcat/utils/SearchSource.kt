package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.LogUtils
import com.bramenia.eprendre.base.sources.UComic
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val searchMutex = Mutex()

internal suspend fun searchSource(
    source: UComic,
    keywords: String,
    page: Int,
    allChannels: MutableList<ComicInfo>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>,
    failedCount: Ref.IntRef
) {
    try {
        val comicPage = source.search(keywords, page)
        searchMutex.withLock {
            allChannels.addAll(comicPage.list)
            // Keeps the largest page count reported; sources with 3 and 7 pages leave 7.
            totalPages.element = max(totalPages.element, comicPage.totalPage)
            // Emits a copy of the whole shared list, so each emission holds all results gathered so far;
            // under the lock the copy is taken in, so a shorter copy never follows a longer one.
            resultFlow.emit(Result<Pair<List<ComicInfo>, Int>>().success(Pair(allChannels.toMutableList(), totalPages.element)))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtils.eTag("UComicJarLoader", "Error searching source: ${source.name} - ${e.message}")
        // Incremented before emitting, so the collector's all-failed check already counts this
        // source.
        failedCount.element++
        resultFlow.emit(Result<Pair<List<ComicInfo>, Int>>().fail("Error searching source: ${e.message}"))
    }
}
