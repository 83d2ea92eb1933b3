/*
 * Sends a blocking GET on the shared client and wraps the body, or the failing HTTP status code,
 * in a ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.Request

suspend fun ruYiRequestGet(url: String): ResultNet {
    val request = Request.Builder()
        .url(url)
        .build()
    val response = RuYiZY.NetworkRequest.client.newCall(request).execute()
    return if (response.isSuccessful) {
        ResultNet.success(response.body?.string() ?: "")
    } else {
        // Only this path closes explicitly; the success path releases it by reading the body.
        response.close()
        ResultNet.fail("Request failed with code: ${response.code}")
    }
}
