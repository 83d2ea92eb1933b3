/*
 * Collects search results from a shared flow and passes them to the callback on the main thread.
 * Results with code 200 may be deduplicated by title before being rewrapped as a success. A failed
 * result is forwarded only when the failure counter equals the number of loaded sources.
 * Collecting a shared flow never ends on its own, so this suspends until cancelled.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetComicSearchResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

internal suspend fun collectResults(
    resultFlow: MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>,
    isMerge: Boolean,
    failedCount: Ref.IntRef,
    callback: IGetComicSearchResultCallback
) {
    resultFlow
        .collect { comicResult ->
            if (comicResult.code == 200) {
                // A null data pair gives an empty list and a total page count of 0.
                val comicList = (comicResult.data?.first ?: mutableListOf())
                val totalPage = comicResult.data?.second ?: 0
                // With isMerge, "One Piece" and "OnePiece" share the key "OnePiece", and only the
                // first item in list order is kept.
                val finalList = if (isMerge) {
                    // 按去掉空格后的 title 分组
                    val groupedList = comicList.groupBy { it.title.replace(" ", "") }
                    // 获取每个分组的第一个元素
                    val firstItemsList = groupedList.map { it.value.first() }
                    firstItemsList
                } else {
                    comicList
                }
                val resultX = Result<Pair<List<ComicInfo>, Int>>().success(Pair(finalList, totalPage))
                withContext(Dispatchers.Main) {
                    callback.onResult(resultX)
                }
            } else if (failedCount.element == UComicJarLoader.mSources.size) {
                withContext(Dispatchers.Main) {
                    callback.onResult(comicResult)
                }
            }
        }
}
