/*
 * Delegates straight to networkRequest.get with the URL and returns its result.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchOuri(networkRequest: BFZY.NetworkRequest, urlOuri: String): ResultNet {
    return networkRequest.get(urlOuri)
}
