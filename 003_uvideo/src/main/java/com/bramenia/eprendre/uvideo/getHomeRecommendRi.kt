/*
 * Awaits networkRequest.get for the supplied url and returns the ResultNet untouched.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendRi(networkRequest: IKunZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
