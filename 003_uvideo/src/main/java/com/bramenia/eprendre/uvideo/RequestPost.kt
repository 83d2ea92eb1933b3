/*
 * Posts a JSON string synchronously through the shared client on MPDZY.NetworkRequest, returning
 * the body as success or the HTTP code as failure.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun requestPost(json: String, url: String): ResultNet {
    // The payload is sent as UTF-8 JSON, and the string is not validated first.
    val mediaType = "application/json; charset=utf-8".toMediaType()
    val requestBody = json.toRequestBody(mediaType)

    val request = Request.Builder()
        .url(url)
        .post(requestBody)
        .build()

    val response = MPDZY.NetworkRequest.client.newCall(request).execute()

    return if (response.isSuccessful) {
        // A missing body yields a success with an empty string.
        val responseBody = response.body?.string()
        ResultNet.success(responseBody ?: "") // 返回成功的ResultNet
    } else {
        response.close()
        ResultNet.fail("Request failed with code: ${response.code}") // 返回失败的ResultNet
    }
}
