/*
 * Wraps the request's get call for the URL, performing no retries, caching or result checks.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

internal suspend fun IKunZYGetHomeVarietyUIDataDeferredHan(
    request: IKunZY.NetworkRequest,
    url: String
): ResultNet = request.get(url)
