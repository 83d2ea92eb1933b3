/*
 * Posts a JSON string through the shared client and maps the reply to a ResultNet, holding the
 * body text on success or the status code on failure.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun networkRequestPost(json: String, url: String): ResultNet {
    // The string is sent as given, labelled as UTF-8 JSON.
    val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
    val request = Request.Builder().url(url).post(body).build()
    val response = IKunZY.NetworkRequest.client.newCall(request).execute()
    val rsp = if (response.isSuccessful) {
        // A null body becomes an empty string.
        ResultNet.success(response.body?.string() ?: "")
    } else {
        response.close()
        ResultNet.fail("Request failed with code: ${response.code}")
    }
    return rsp
}
