/*
 * Fetches one documentary list by issuing a GET request to the given URL.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun loadDocumentaryDalu(networkRequest: BFZY.NetworkRequest, urlDalu: String): ResultNet = networkRequest.get(urlDalu)
