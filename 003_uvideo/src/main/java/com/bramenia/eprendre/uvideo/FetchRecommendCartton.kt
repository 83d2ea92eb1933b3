/*
 * Suspends on networkRequest.get for urlCartton and returns that ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchRecommendCartton(networkRequest: BFZY.NetworkRequest, urlCartton: String): ResultNet {
    return networkRequest.get(urlCartton)
}
