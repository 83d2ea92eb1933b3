/*
 * invoke() suspends on networkRequest.get(url) and passes its ResultNet straight back, unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class HomeTvWanFetchCoroutine(
    private val networkRequest: JiSuZY.NetworkRequest,
    private val url: String
) {

    suspend operator fun invoke(): ResultNet = networkRequest.get(url)
}
