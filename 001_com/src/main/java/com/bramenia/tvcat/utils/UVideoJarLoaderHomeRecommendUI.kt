/*
 * Fetches the home recommend UI list for a url and type from the current UVideoJarLoader source
 * and hands one success or failure Result to the callback on the main dispatcher, retrying when
 * the source throws.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getHomeRecommendUITask(
    url: String,
    type: Int,
    callback: IGetHomeRecommendUICallback
) {
    var retries = 0
    val maxRetries = 3

    // Attempts run with retries 0 through 3, so a source that keeps throwing is called four times
    // before the failure is reported.
    while (retries <= maxRetries) {
        try {
            val source = UVideoJarLoader.getCurrentSource()
            // A missing source fails at once and is not retried.
            if (source == null) {
                withContext(Dispatchers.Main) {
                    callback.onResult(Result<List<UIInfo>>().fail("Current UComic source is null"))
                }
                return
            }
            val uiInfoList = source.getHomeRecommendUI(url, type)
            val result = Result<List<UIInfo>>().success(uiInfoList)
            withContext(Dispatchers.Main) { callback.onResult(result) }
            return
        } catch (e: Exception) {
            retries++
            if (retries > maxRetries) {
                e.printStackTrace()
                val result =
                    Result<List<UIInfo>>().fail("Failed after $maxRetries retries: ${e.message}")
                withContext(Dispatchers.Main) { callback.onResult(result) }
                return
            }
            // Wait a second before the next attempt
            Thread.sleep(1000)
        }
    }
}
