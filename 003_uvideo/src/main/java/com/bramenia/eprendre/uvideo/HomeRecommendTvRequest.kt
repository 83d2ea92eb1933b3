/*
 * Returns the ResultNet from one get call on url_tv, unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun homeRecommendTvRequest(networkRequest: ShanDianZY.NetworkRequest,url_tv:String): ResultNet {
    return networkRequest.get(url_tv)
}
