/*
 * Hands urlGang to networkRequest.get; the ResultNet is returned without changes.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchTvGang(networkRequest: BFZY.NetworkRequest, urlGang: String): ResultNet {
    return networkRequest.get(urlGang)
}
