package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.f_2
import com.bramenia.eprendre.base.sources.UComic
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.Ref

private suspend fun searchSource(
    source: UComic,
    keywords: String,
    page: Int,
    allChannels: MutableList<ComicInfo>,
    totalPages: Ref.IntRef,
    resultFlow: MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>,
    errorCount: Ref.IntRef
) {
    try {
        val mComicPage = source.search(keywords, page)
        // allChannels is shared across sources, so each emit carries every item gathered so far,
        // not only this source's page.
        allChannels.addAll(mComicPage.list)
        // Keeps the largest page count seen so far; sources reporting 3 and 5 pages leave 5.
        totalPages.element = totalPages.element.coerceAtLeast(mComicPage.totalPage)
        val result = Result<Pair<List<ComicInfo>, Int>>().success(Pair(allChannels, totalPages.element))
        resultFlow.emit(result)
    } catch (e: Exception) {
        e.printStackTrace()
        f_2.p("UComicJarLoader", "Error searching source: ${source.name} - ${e.message}")
        // The collector compares this count with the source count to tell when every source has
        // failed.
        errorCount.element++
        val result = Result<Pair<List<ComicInfo>, Int>>().fail("Error searching source: ${e.message}")
        resultFlow.emit(result)
    }
}
