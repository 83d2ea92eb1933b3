/*
 * Fetches one page of the current video source's full data list for a parent type and hands the
 * outcome to the callback on the main dispatcher. Each path builds a success or failure result
 * before switching to Main.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.VideoPage
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetAllVideoDataResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getAllDataListTask(page: Int, parentType: Int, callback: IGetAllVideoDataResultCallback) {
    try {
        val source = UVideoJarLoader.getCurrentSource()
        // With no current source, the caller still gets a failure result instead of silence.
        if (source == null) {
            val errorResult = Result<VideoPage>().fail("Current UVideo source is null") as Result<VideoPage>
            withContext(Dispatchers.Main) { callback.onResult(errorResult) }
            return
        }
        // The fetch runs on the caller's dispatcher; only the callback hop moves to Main.
        val urlResult = source.getAllDataList(page, parentType)

        val successResult = Result<VideoPage>().success(urlResult) as Result<VideoPage>
        withContext(Dispatchers.Main) { callback.onResult(successResult) }

    } catch (e: Exception) {
        e.printStackTrace()
        val errorResult = Result<VideoPage>().fail("Error: ${e.message}") as Result<VideoPage>
        withContext(Dispatchers.Main) { callback.onResult(errorResult) }
    }
}
