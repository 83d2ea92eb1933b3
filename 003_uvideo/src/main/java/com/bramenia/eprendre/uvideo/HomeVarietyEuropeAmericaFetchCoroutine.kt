/*
 * Invoking an instance delegates to networkRequest.get with the stored URL and returns whatever
 * ResultNet it yields.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class HomeVarietyEuropeAmericaFetchCoroutine(
    private val networkRequest: JiSuZY.NetworkRequest,
    private val url: String
) {

    suspend operator fun invoke(): ResultNet = networkRequest.get(url)
}
