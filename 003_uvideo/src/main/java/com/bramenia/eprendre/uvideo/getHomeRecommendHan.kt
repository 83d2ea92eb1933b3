/*
 * Passes url straight to networkRequest.get; this function adds no parsing or error handling.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendHan(networkRequest: IKunZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
