/*
 * Forwards the given URL to request.get and returns that ResultNet untouched.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeTvTai(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
