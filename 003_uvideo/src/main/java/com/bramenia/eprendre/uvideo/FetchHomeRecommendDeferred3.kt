/*
 * Suspends on the request's get for the given url and returns its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun JiSuZY.NetworkRequest.fetchHomeRecommendDeferred3(url: String): ResultNet {
    return get(url)
}
