/*
 * Because invoke is an operator, callers can write fetch() inside a coroutine and receive
 * networkRequest.get(url)'s ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class HomeVarietyHongKongFetchCoroutine(
    private val networkRequest: JiSuZY.NetworkRequest,
    private val url: String
) {

    suspend operator fun invoke(): ResultNet = networkRequest.get(url)
}
