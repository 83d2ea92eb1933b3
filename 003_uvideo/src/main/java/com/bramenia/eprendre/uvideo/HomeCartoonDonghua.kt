/*
 * Passes the URL straight to request.get and returns that ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun homeCartoonDonghua(request: IKunZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
