/*
 * Forwards the url to networkRequest.get, returning its ResultNet directly.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchKehuan(networkRequest: JiSuZY.NetworkRequest, url: String):
        ResultNet {
    return networkRequest.get(url)
}
