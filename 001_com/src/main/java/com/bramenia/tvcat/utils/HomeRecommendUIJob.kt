/*
 * Fetches the home recommendation UI list from the current source and reports it to the callback
 * as a Result, switching to the main dispatcher for every report. A missing source and any thrown
 * exception both become a failed Result instead of escaping.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHomeRecommendUI(
    targetSourceKey: String,
    idx: Int,
    callback: IGetHomeRecommendUICallback
) {
    try {
        val source = UShortPlayJarLoader.getCurrentSource()
        if (source != null) {
            // Runs on the caller's dispatcher; only the callback delivery moves to Main.
            val uiList = source.getHomeRecommendUI(targetSourceKey, idx)
            val result = Result<List<UIInfo>>().success(uiList)
            withContext(Dispatchers.Main) { 
                callback.onResult(result)
            }
        } else {
            val result = Result<List<UIInfo>>().fail("Current UComic source is null")
            withContext(Dispatchers.Main) { 
                callback.onResult(result)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A null exception message shows up as "Error: null".
        val result = Result<List<UIInfo>>().fail("Error: ${e.message}")
        withContext(Dispatchers.Main) { 
            callback.onResult(result)
        }
    }
}
