/*
 * Suspending wrapper that hands the url to get and returns its ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun JiSuZY.NetworkRequest.fetchHomeRecommendDeferredDonghua(url: String): ResultNet {
    return get(url)
}
