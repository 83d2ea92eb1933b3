/*
 * Delegates to request.get with the supplied URL; no checks or result handling.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeVarietyDalu(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
