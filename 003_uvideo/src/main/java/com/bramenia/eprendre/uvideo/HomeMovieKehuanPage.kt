/*
 * Sends a GET to urlKehuan through networkRequest and returns the ResultNet unparsed.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun fetchKehuanPage(
    networkRequest: BFZY.NetworkRequest,
    urlKehuan: String
): ResultNet = networkRequest.get(urlKehuan)
