/*
 * Calls request.get on the given URL and returns that ResultNet without changes.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeVarietyOumei(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
