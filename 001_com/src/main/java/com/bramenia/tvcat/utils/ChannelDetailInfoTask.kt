/*
 * Finds the loaded source whose name matches, fetches channel details for the URL and reports a
 * Result to the callback on the main dispatcher; a missing source or any thrown Exception becomes
 * a failed Result.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetChannelDetailCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelDetailInfoTask(private val url: String, private val sourceName: String, private val callback: IGetChannelDetailCallback) {

    suspend operator fun invoke() {
        try {
            // find returns the first match, so if names are duplicated the earlier source wins.
            val usource = UShortPlayJarLoader.mSources.find { it.name == sourceName }
            if (usource == null) /*current usource is invalid*/ {
                val errorResult = Result<Channel>().fail("Current UComic source is null")
                withContext(Dispatchers.Main) { callback.onResult(errorResult) }
            } else {
                // Runs on the caller's dispatcher; only the callback delivery switches to Main.
                val channel = usource.getChannelDetailInfo(url)
                val result = Result<Channel>().success(channel)
                withContext(Dispatchers.Main) { callback.onResult(result) }
            }
        } catch(e: Exception) {
            e.printStackTrace()
            val errorResult = Result<Channel>().fail("Error: ${e.message}")
            withContext(Dispatchers.Main) { callback.onResult(errorResult) }
        }
    }
}
