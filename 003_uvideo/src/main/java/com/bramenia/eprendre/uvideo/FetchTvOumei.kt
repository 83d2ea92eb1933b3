/*
 * Returns networkRequest.get(urlOumei) directly; callers need a coroutine to invoke it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun fetchTvOumei(networkRequest: BFZY.NetworkRequest, urlOumei: String): ResultNet {
    return networkRequest.get(urlOumei)
}
