/*
 * Posts the JSON string as a UTF-8 body through the shared client and returns the body text or the
 * failing status code as a ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun networkPost(json: String, url: String): ResultNet {
    return withContext(Dispatchers.IO) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        // Exceptions thrown by execute are not caught here and reach the caller.
        val response = BFZY.NetworkRequest.client.newCall(request).execute()
        if (response.isSuccessful) {
            ResultNet.success(response.body?.string() ?: "")
        } else {
            // On success, reading the body with string() closes it, so only this path closes
            // explicitly.
            response.close()
            ResultNet.fail("Request failed with code: ${response.code}")
        }
    }
}
