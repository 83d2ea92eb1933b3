/*
 * Fetches the recommended-TV payload with one GET and returns it as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * 首页推荐剧集（TV）请求。
 * 通过 [IKunZY.NetworkRequest] 请求 [urlTv]。
 */
suspend fun requestHomeRecommendTv(networkRequest: IKunZY.NetworkRequest, urlTv: String): ResultNet {
    // The result's code is not checked here.
    return networkRequest.get(urlTv)
}
