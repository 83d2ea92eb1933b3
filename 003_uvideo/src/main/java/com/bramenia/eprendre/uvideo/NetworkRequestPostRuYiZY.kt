/*
 * Posts a JSON string with a blocking call on the shared client, returning the body, or a failure
 * naming the status code, as a ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ruYiRequestPost(json: String, url: String): ResultNet {
    // The string is sent as-is, labelled UTF-8 JSON.
    val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
    val request = Request.Builder()
        .url(url)
        .post(requestBody)
        .build()
    val response = RuYiZY.NetworkRequest.client.newCall(request).execute()
    return if (response.isSuccessful) {
        ResultNet.success(response.body?.string() ?: "")
    } else {
        response.close()
        ResultNet.fail("Request failed with code: ${response.code}")
    }
}
