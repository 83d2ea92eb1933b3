/*
 * Returns whatever ResultNet networkRequest.get yields for url, without inspecting or changing it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

//获取主页数据
suspend fun fetchHomeVarietyDalu(
    networkRequest: ShanDianZY.NetworkRequest, url: String
): ResultNet {
    return networkRequest.get(url)
}
