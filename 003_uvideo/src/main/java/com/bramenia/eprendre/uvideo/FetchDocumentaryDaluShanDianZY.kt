/*
 * Fetches the Dalu documentary listing with one GET through the given request helper.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun fetchDocumentaryDalu(networkRequest: ShanDianZY.NetworkRequest, urlDalu: String): ResultNet {
    return networkRequest.get(urlDalu)
}
