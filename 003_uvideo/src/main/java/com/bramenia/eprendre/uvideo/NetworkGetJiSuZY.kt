/*
 * Sends a plain GET through the shared OkHttp client held by JiSuZY.NetworkRequest and wraps the
 * body text or HTTP status code in a ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.Request

internal suspend fun getNetworkResult(url: String): ResultNet {
    val request =
        Request.Builder().url(url).build()
    val response = JiSuZY.NetworkRequest.client.newCall(request).execute()

    if (response.isSuccessful) {
        // string() reads and closes the body; a missing body yields an empty success.
        val res = response.body?.string() ?: ""
        return ResultNet.success(res)
    } else {
        response.close()
        return ResultNet.fail("Request failed with code: ${response.code}")
    }
}
