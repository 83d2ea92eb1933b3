/*
 * Passes the url to networkRequest.get and returns its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchAiqing(networkRequest: JiSuZY.NetworkRequest, url: String):
        ResultNet {
    return networkRequest.get(url)
}
