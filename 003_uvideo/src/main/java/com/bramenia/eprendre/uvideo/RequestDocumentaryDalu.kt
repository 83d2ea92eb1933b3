/*
 * Sends a single GET request and returns its result to the caller unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun requestDocumentaryDalu(networkRequest: JiSuZY.NetworkRequest, urlDalu: String): ResultNet
    = networkRequest.get(urlDalu)
