/*
 * Delegates the URL to request.get, returning the ResultNet it produces untouched.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun homeCartoonOumei(request: IKunZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
