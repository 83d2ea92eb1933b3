/*
 * Suspends on a single GET of url through the supplied ShanDianZY.NetworkRequest and returns that
 * ResultNet unchanged.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

//获取主页数据
suspend fun fetchHomeTVRi(
    networkRequest: ShanDianZY.NetworkRequest, url: String
): ResultNet {
    return networkRequest.get(url)
}
