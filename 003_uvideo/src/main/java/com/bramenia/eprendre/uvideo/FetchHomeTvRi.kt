/*
 * Suspends while request.get fetches the caller's URL, returning its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeTvRi(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
