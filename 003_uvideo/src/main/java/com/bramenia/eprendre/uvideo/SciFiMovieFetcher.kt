/*
 * One suspend GET per invocation against the constructor's url; the ResultNet is returned as
 * received.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class SciFiMovieFetcher(
    private val networkRequest: RuYiZY.NetworkRequest,
    private val url: String,
) {

    suspend operator fun invoke(): ResultNet {
        return networkRequest.get(url)
    }

}
