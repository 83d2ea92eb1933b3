/*
 * Sends a GET to urlAiqing through networkRequest and returns the ResultNet unparsed.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun fetchAiqingPage(
    networkRequest: BFZY.NetworkRequest,
    urlAiqing: String
): ResultNet = networkRequest.get(urlAiqing)
