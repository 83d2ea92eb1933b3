/*
 * Suspends on one GET call through the passed request, adding no handling of its own.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeTVUIDataDeferredWan(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
