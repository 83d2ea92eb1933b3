/*
 * Sends a GET to urlDongzuo through networkRequest and returns the ResultNet unparsed.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun fetchDongzuoPage(
    networkRequest: BFZY.NetworkRequest,
    urlDongzuo: String
): ResultNet = networkRequest.get(urlDongzuo)
