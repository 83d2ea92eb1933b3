/*
 * Passes the URL straight to the given request's get and returns its ResultNet, adding no extra
 * logic.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeVarietyUIDataDeferredOumei(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
