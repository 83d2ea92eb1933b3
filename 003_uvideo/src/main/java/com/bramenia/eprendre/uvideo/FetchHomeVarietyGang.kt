/*
 * Suspends on request.get for the URL and returns its ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeVarietyGang(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
