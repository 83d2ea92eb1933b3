/*
 * Forwards the URL unchanged to the supplied request object's get and returns its result.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun fetchOumei(networkRequest: JiSuZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
