package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * Passes url to request.get unchanged and returns its ResultNet uninspected.
 */
internal suspend fun fetchDalu(request: BFZY.NetworkRequest, url: String): ResultNet {
    return request.get(url)
}
