/*
 * Runs one suspending GET through the supplied request object and hands back its ResultNet
 * untouched.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeVarietyUIDataDeferredGang(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
