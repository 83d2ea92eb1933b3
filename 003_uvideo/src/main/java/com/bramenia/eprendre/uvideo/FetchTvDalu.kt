/*
 * Suspending wrapper that returns whatever ResultNet networkRequest.get gives urlDalu.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchTvDalu(networkRequest: BFZY.NetworkRequest, urlDalu: String): ResultNet {
    return networkRequest.get(urlDalu)
}
