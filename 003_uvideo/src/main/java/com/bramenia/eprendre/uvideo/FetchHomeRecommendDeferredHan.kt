/*
 * Delegates to the request's get with the url, adding no handling of its own.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun JiSuZY.NetworkRequest.fetchHomeRecommendDeferredHan(url: String): ResultNet {
    return get(url)
}
