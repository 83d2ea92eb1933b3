/*
 * Returns networkRequest.get for the given URL, adding no handling of its own.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchOumei(networkRequest: BFZY.NetworkRequest, urlOumei: String): ResultNet {
    return networkRequest.get(urlOumei)
}
