/*
 * Fetches one page of short-play videos from the source returned by
 * UShortPlayJarLoader.getCurrentSource(). The page is wrapped in a Result and passed to the
 * callback on Dispatchers.Main. A missing source or any exception is delivered as a failed Result
 * and is not thrown.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ChannelEnums
import com.bramenia.eprendre.base.utils.VideoPage
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetAllVideoDataResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAllDataList(pageNumber: Int, callback: IGetAllVideoDataResultCallback) {
    try {
        val uSourcePlay = UShortPlayJarLoader.getCurrentSource()

        if (uSourcePlay == null) {
            val errorResult = Result<VideoPage>().fail("Current UVideo source is null") as Result<VideoPage>
            withContext(Dispatchers.Main) {
                callback.onResult(errorResult)
            }
            return
        }

        val channelType = ChannelEnums.SHORTPLAY.type
        val jsonString = uSourcePlay.getAllDataList(pageNumber, channelType)
        // If getAllDataList returns something other than a VideoPage, this cast throws and the
        // catch below turns it into a failed Result.
        val videoPage = jsonString as VideoPage

        val successResult = Result<VideoPage>().success(videoPage) as Result<VideoPage>
        withContext(Dispatchers.Main) {
            callback.onResult(successResult)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        val errorResult = Result<VideoPage>().fail("Error: ${e.message}") as Result<VideoPage>
        withContext(Dispatchers.Main) {
            callback.onResult(errorResult)
        }
    }
}
