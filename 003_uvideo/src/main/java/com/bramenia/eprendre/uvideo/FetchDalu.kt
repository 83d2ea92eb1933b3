/*
 * Passes the URL to networkRequest.get and returns its result unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDalu(networkRequest: BFZY.NetworkRequest, urlDalu: String): ResultNet {
    return networkRequest.get(urlDalu)
}
