/*
 * Forwards urlDonghua to networkRequest.get, returning its ResultNet without inspecting it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchRecommendDonghua(networkRequest: BFZY.NetworkRequest, urlDonghua: String): ResultNet {
    return networkRequest.get(urlDonghua)
}
