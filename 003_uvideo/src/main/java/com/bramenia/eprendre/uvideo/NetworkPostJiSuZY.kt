/*
 * Posts a JSON string to a URL through the shared OkHttp client in JiSuZY.NetworkRequest. A 2xx
 * reply gives a ResultNet success with the body text, and any other status gives a failure naming
 * the code.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun postNetworkResult(json: String, url: String): ResultNet {
    // The caller must pass text that is already JSON, since it is sent unchanged as UTF-8.
    val requestBody = json
        .toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    val request =
        Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
    val response = JiSuZY.NetworkRequest.client.newCall(request).execute()
    if (response.isSuccessful) {
        val res = response.body?.string() ?: ""
        return ResultNet.success(res)
    } else {
        // The failure path closes the response itself because its body is never read.
        response.close()
        return ResultNet.fail("Request failed with code: ${response.code}")
    }
}
