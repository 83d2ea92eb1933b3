/*
 * Delegates to networkRequest.get for url and returns the ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchKongbu(networkRequest: JiSuZY.NetworkRequest, url: String):
        ResultNet {
    return networkRequest.get(url)
}
