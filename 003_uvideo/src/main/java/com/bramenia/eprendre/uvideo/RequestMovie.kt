/*
 * Suspends while passing url to networkRequest.get, returning its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun requestMovie(
    networkRequest: BFZY.NetworkRequest,
    url: String,
) : ResultNet {
    return networkRequest.get(url)
}
