/*
 * Must run in a coroutine; returns networkRequest.get(urlRi) result directly.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchRecommendRi(networkRequest: BFZY.NetworkRequest, urlRi: String): ResultNet {
    return networkRequest.get(urlRi)
}
