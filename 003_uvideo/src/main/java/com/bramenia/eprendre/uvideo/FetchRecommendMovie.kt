/*
 * Returns the raw ResultNet from a GET request to urlMovie, unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchRecommendMovie(
    networkRequest: JiSuZY.NetworkRequest,
    urlMovie: String,
): ResultNet {
    return networkRequest.get(urlMovie)
}
