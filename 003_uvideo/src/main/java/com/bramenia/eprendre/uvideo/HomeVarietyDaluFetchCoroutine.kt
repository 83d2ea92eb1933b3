/*
 * The URL is set once, and every invoke() makes the same get call with it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class HomeVarietyDaluFetchCoroutine(
    private val networkRequest: JiSuZY.NetworkRequest,
    private val url: String
) {

    suspend operator fun invoke(): ResultNet = networkRequest.get(url)
}
