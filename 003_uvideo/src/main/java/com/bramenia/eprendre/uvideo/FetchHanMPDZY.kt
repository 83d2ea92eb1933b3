/*
 * Forwards the URL to networkRequest.get and returns the resulting ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHan(networkRequest: MPDZY.NetworkRequest, url_ouri: String): ResultNet {
    return networkRequest.get(url_ouri)
}
