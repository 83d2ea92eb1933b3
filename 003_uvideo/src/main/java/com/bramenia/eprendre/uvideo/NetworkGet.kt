/*
 * Runs a blocking GET on the shared client and wraps the body text or the failing status code in a
 * ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

suspend fun networkGet(url: String): ResultNet {
    // execute() blocks the thread, so the call is moved onto the IO dispatcher.
    return withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        val response = BFZY.NetworkRequest.client.newCall(request).execute()
        if (response.isSuccessful) {
            ResultNet.success(response.body?.string() ?: "")
        } else {
            // The failure path never reads the body, so the response is closed here.
            response.close()
            ResultNet.fail("Request failed with code: ${response.code}")
        }
    }
}
