/*
 * Passes urlOumei straight to networkRequest.get and returns its ResultNet as is, adding no
 * handling.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getOumeiResult(networkRequest: MPDZY.NetworkRequest, urlOumei: String): ResultNet {
    return networkRequest.get(urlOumei)
}
