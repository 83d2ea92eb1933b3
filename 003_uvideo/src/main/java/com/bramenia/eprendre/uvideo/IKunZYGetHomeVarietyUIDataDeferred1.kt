/*
 * Delegates a single GET to the caller's request, so errors surface only through ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeVarietyUIDataDeferred1(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
