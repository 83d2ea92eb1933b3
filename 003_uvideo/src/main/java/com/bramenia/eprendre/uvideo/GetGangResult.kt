/*
 * Passes urlGang straight to networkRequest.get and returns its ResultNet as is, adding no
 * handling.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun getGangResult(networkRequest: MPDZY.NetworkRequest, urlGang: String): ResultNet {
    return networkRequest.get(urlGang)
}
