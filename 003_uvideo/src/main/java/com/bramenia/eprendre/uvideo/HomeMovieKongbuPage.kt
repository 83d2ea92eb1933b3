/*
 * Sends a GET to urlKongbu through networkRequest and returns the ResultNet unparsed.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun fetchKongbuPage(
    networkRequest: BFZY.NetworkRequest,
    urlKongbu: String
): ResultNet = networkRequest.get(urlKongbu)
