/*
 * Sends one GET request to the given URL and returns its result unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDocumentaryPage(
    networkRequest: IKunZY.NetworkRequest,
    requestUrl: String
): ResultNet {
    return networkRequest.get(requestUrl)
}
