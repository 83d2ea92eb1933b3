/*
 * Fetches the URL through request.get and passes back the ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchHomeVarietyHan(request: RuYiZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
