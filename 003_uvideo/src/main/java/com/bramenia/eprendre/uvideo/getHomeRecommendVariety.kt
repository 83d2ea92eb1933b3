/*
 * Delegates to networkRequest.get(url); any failure arrives only through the returned ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendVariety(networkRequest: IKunZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
