/*
 * Makes one GET request to urlMovie and returns the ResultNet as received, without parsing it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getHomeRecommendMovie(networkRequest: MPDZY.NetworkRequest, urlMovie:String): ResultNet {
    return networkRequest.get(urlMovie)
}
