/*
 * Passes the URL to networkRequest.get and returns its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDalu(networkRequest: MPDZY.NetworkRequest, url_dalu: String): ResultNet {
    return networkRequest.get(url_dalu)
}
