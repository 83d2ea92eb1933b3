/*
 * Suspends while the supplied request performs a GET on the URL, returning its ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeTVUIDataDeferredRi(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
