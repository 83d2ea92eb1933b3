/*
 * Hands the URL to networkRequest.get and returns its ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDonghua(networkRequest: BFZY.NetworkRequest, urlDonghua: String): ResultNet {
    return networkRequest.get(urlDonghua)
}
