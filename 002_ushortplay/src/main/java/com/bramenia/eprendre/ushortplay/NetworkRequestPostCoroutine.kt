/*
 * Posts the stored JSON text to the stored URL on MPDSPZY.NetworkRequest.client and maps the
 * response to a ResultNet.
 */
package com.bramenia.eprendre.ushortplay

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class NetworkRequestPostCoroutine(private val json: String,
                                  private val url: String) {
    // Blocking call on the shared client; the caller chooses the dispatcher.
    suspend operator fun invoke(): ResultNet {
        // The JSON text is sent as given, with a UTF-8 JSON content type.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        return MPDSPZY.NetworkRequest.client.newCall(request).execute().run {
            if (isSuccessful) {
                // A null body becomes an empty string.
                ResultNet.success(body?.string() ?: "")
            } else {
                // For example, a 404 reply gives the message "Request failed with code: 404".
                ResultNet.fail("Request failed with code: ${code}")
            }
        }
    }

}
