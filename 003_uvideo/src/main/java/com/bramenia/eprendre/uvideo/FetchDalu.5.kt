package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * Issues only the first-section request, with no status check or parsing.
 */
suspend fun fetchDalu(networkRequest: MPDZY.NetworkRequest, urlDalu: String): ResultNet {
    return networkRequest.get(urlDalu)
}
