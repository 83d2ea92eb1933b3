/*
 * Makes one GET request to urlTv and returns the ResultNet without parsing it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendTv(networkRequest: MPDZY.NetworkRequest, urlTv:String): ResultNet {
    return networkRequest.get(urlTv)
}
