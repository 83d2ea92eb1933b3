/*
 * Passes url to networkRequest.get and returns its ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun homeCartoonDeferredOumei(networkRequest: RuYiZY.NetworkRequest, url: String): ResultNet {
    return networkRequest.get(url)
}
