/*
 * Fetches the recommended-movie payload with one GET and returns it as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * 首页推荐电影请求。
 * 通过 [IKunZY.NetworkRequest] 请求 [urlMovie]。
 */
suspend fun requestHomeRecommendMovie(networkRequest: IKunZY.NetworkRequest, urlMovie: String): ResultNet {
    // The result's code is not checked here.
    return networkRequest.get(urlMovie)
}
