/*
 * Hands the URL to networkRequest.get and returns that ResultNet directly.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDonghua(networkRequest: MPDZY.NetworkRequest, url_donghua: String): ResultNet {
    return networkRequest.get(url_donghua)
}
