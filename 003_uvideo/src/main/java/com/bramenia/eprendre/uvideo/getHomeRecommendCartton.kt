/*
 * Suspends on networkRequest.get(url) and returns its ResultNet unchanged, without checking the
 * url.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendCartton(networkRequest: IKunZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
