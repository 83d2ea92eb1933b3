/*
 * Pairs a request object with one fixed URL, so invoking the instance fetches that URL.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class HomeTvTaiwanFetchCoroutine(
    private val networkRequest: JiSuZY.NetworkRequest,
    private val url: String
) {

    suspend operator fun invoke(): ResultNet = networkRequest.get(url)
}
