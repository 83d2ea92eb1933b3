/*
 * Fetches one page of a category list from the current UComic source and hands the wrapped result
 * to the callback on the main dispatcher. Failed attempts are retried after a one-second pause, up
 * to four attempts in all.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicPage
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGeComicCategoryListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchCategoryList(url: String, page: Int, callback: IGeComicCategoryListCallback) {
    var retries = 0
    val maxRetries = 3

    while (retries <= maxRetries) {
        try {
            val jsRunner = UComicJarLoader.currentSource
            // A missing source fails at once, with no retry.
            if (jsRunner == null) {
                withContext(Dispatchers.Main) { callback.onResult(Result<ComicPage>().fail("Current UComic source is null") as Result<ComicPage>) }
                return
            }
            // getCategoryList 是 suspend 函数，在协程中调用
            val comicPage = jsRunner.getCategoryList(url, page)
            withContext(Dispatchers.Main) { callback.onResult(Result<ComicPage>().success(comicPage) as Result<ComicPage>) }
            return
        } catch (e: Exception) {
            retries++
            if (retries > maxRetries) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { callback.onResult(Result<ComicPage>().fail("Failed after $maxRetries retries: ${e.message}") as Result<ComicPage>) }
                return
            }
            delay(1000)
        }
    }
}
