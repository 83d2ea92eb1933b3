/*
 * Builds a plain GET for the stored URL, runs it on MPDSPZY.NetworkRequest.client, and turns the
 * response into a ResultNet.
 */
package com.bramenia.eprendre.ushortplay

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.Request

class NetworkRequestGetCoroutine(private val url: String) {
    // Blocking call on the shared client; the caller chooses the dispatcher.
    suspend operator fun invoke(): ResultNet {
        val request = Request.Builder()
            .url(url)
            .build()
        return MPDSPZY.NetworkRequest.client.newCall(request).execute().run {
            if (isSuccessful) {
                // A null body yields an empty string; string() reads and closes the body.
                ResultNet.success(body?.string() ?: "")
            } else {
                body?.close()
                ResultNet.fail("Request failed with code: ${code}")
            }
        }
    }

}
