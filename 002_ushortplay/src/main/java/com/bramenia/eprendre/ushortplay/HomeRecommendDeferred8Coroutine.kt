/*
 * Wraps a GET of one fixed URL as a suspend call; each invoke() sends the request again.
 */
package com.bramenia.eprendre.ushortplay

import com.bramenia.eprendre.base.utils.ResultNet

class HomeRecommendDeferred8Coroutine(private val networkRequest: MPDSPZY.NetworkRequest,
                                      private val url: String) {
    suspend operator fun invoke(): ResultNet = networkRequest.get(url)

}
