/*
 * Fetches the documentary list from urlDalu through the given request object.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchDocumentaryDalu(networkRequest: RuYiZY.NetworkRequest, urlDalu: String): ResultNet = networkRequest.get(urlDalu)
