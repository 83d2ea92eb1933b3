/*
 * Calls networkRequest.get with urlHan and returns its ResultNet untouched.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchRecommendHan(networkRequest: BFZY.NetworkRequest, urlHan: String): ResultNet {
    return networkRequest.get(urlHan)
}
