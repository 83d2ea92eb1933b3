/*
 * Performs a synchronous GET through the shared client on MPDZY.NetworkRequest, mapping the
 * response to a ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.Request

suspend fun requestGet(url: String): ResultNet {
    val request = Request.Builder()
        .url(url)
        .build()
    // execute() blocks the calling thread, and an IOException propagates instead of becoming a
    // fail result.
    val response = MPDZY.NetworkRequest.client.newCall(request).execute()

    return if (response.isSuccessful) {
        val responseBody = response.body?.string()
        ResultNet.success(responseBody ?: "") // 返回成功的ResultNet
    } else {
        response.close()
        ResultNet.fail("Request failed with code: ${response.code}") // 返回失败的ResultNet
    }
}
