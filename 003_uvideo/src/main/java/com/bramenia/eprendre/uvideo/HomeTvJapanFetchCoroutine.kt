/*
 * Binds one URL at construction; calling the instance suspends until networkRequest.get returns a
 * ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal class HomeTvJapanFetchCoroutine(
    private val networkRequest: JiSuZY.NetworkRequest,
    private val url: String
) {

    suspend operator fun invoke(): ResultNet = networkRequest.get(url)
}
