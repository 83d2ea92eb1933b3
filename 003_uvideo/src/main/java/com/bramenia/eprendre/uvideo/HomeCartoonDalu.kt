/*
 * Forwards the URL to the given request's get and returns its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun homeCartoonDalu(request: IKunZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
