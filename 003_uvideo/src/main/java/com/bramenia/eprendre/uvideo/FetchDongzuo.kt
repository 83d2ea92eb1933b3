/*
 * Hands url to networkRequest.get and returns that ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDongzuo(
    networkRequest: JiSuZY.NetworkRequest,
    url: String
): ResultNet {
    return networkRequest.get(url)
}
