/*
 * Returns the network result for the movie recommendation URL unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

// 电影推荐
suspend fun fetchMovieRecommend(networkRequest: RuYiZY.NetworkRequest, urlMovie: String): ResultNet {
    return networkRequest.get(urlMovie)
}
