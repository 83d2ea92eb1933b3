/*
 * Runs a GET on the shared client and maps the response to a ResultNet: the body text on a 2xx
 * status, a status-code message otherwise.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import okhttp3.Request

suspend fun networkRequestGet(url: String): ResultNet {
    val request = Request.Builder().url(url).build()
    val response = IKunZY.NetworkRequest.client.newCall(request).execute()
    // use closes the response after the ResultNet is built, whichever branch runs.
    val rsp = response.use {
        if (response.isSuccessful) {
            ResultNet.success(response.body?.string() ?: "")
        } else {
            ResultNet.fail("Request failed with code: ${response.code}")
        }
    }
    return rsp
}
