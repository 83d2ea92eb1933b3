package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ShanDianZY {

    class NetworkRequest {
        companion object {
            // Shared HTTP client for all requests
            val client = OkHttpClient()
        }

        @Throws(Exception::class)
        suspend fun get(url: String): ResultNet = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            // execute blocks the thread, so each call runs on Dispatchers.IO. Network errors throw
            // instead of returning fail.
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                // A missing body counts as success with an empty string. Only a non-2xx status
                // becomes fail.
                ResultNet.success(response.body?.string() ?: "")
            } else {
                ResultNet.fail("Request failed with code: ${response.code}")
            }
        }

        @Throws(Exception::class)
        suspend fun post(json: String, url: String): ResultNet = withContext(Dispatchers.IO) {
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).post(requestBody).build()
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                ResultNet.success(response.body?.string() ?: "")
            } else {
                ResultNet.fail("Request failed with code: ${response.code}")
            }
        }
    }

    // Loads the home cartoon categories concurrently
    suspend fun getHomeCartoonUIData(
        url_dalu: String,
        url_donghua: String,
        url_ouri: String,
        url_oumei: String
    ): List<ResultNet> = withContext(Dispatchers.IO) {
        val networkRequest = NetworkRequest()
        val deferred1 = async { networkRequest.get(url_dalu) }
        val deferreddonghua = async { networkRequest.get(url_donghua) }
        val deferredhan = async { networkRequest.get(url_ouri) }
        val deferredoumei = async { networkRequest.get(url_oumei) }
        // The list keeps argument order whatever order the requests finish in. If any get throws,
        // the scope cancels the other requests and rethrows.
        listOf(deferred1.await(), deferreddonghua.await(), deferredhan.await(), deferredoumei.await())
    }

}
