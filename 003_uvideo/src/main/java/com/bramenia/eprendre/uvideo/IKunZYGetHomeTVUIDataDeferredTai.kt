/*
 * Forwards the URL to the given request's get and returns that ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeTVUIDataDeferredTai(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
