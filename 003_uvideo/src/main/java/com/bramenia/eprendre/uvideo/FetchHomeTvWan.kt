/*
 * Hands the URL to request.get, suspending until its ResultNet is returned.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeTvWan(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
