/*
 * Returns the ResultNet from one get call on url_movie, unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun homeRecommendMovieRequest(networkRequest: ShanDianZY.NetworkRequest,url_movie:String):ResultNet {
    return networkRequest.get(url_movie)
}
