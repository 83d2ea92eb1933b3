/*
 * Passes urlVariety straight to networkRequest.get and returns the ResultNet it yields.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchRecommendVariety(networkRequest: BFZY.NetworkRequest, urlVariety: String): ResultNet {
    return networkRequest.get(urlVariety)
}
