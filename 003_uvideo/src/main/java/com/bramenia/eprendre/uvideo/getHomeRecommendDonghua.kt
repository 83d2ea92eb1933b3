/*
 * Forwards the given url to networkRequest.get, returning that ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendDonghua(networkRequest: IKunZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
