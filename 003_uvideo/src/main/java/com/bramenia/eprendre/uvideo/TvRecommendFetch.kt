/*
 * Returns the network result for the TV recommendation URL unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

// 剧集推荐
suspend fun fetchTvRecommend(networkRequest: RuYiZY.NetworkRequest, urlTv: String): ResultNet {
    return networkRequest.get(urlTv)
}
