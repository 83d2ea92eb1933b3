/*
 * Delegates the URL to networkRequest.get, returning its ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchOumei(networkRequest: MPDZY.NetworkRequest, url_oumei: String): ResultNet {
    return networkRequest.get(url_oumei)
}
