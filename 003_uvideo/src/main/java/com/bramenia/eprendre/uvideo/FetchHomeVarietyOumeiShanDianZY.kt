/*
 * Forwards url unchanged to networkRequest.get, and the caller receives that ResultNet with no
 * transformation.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

//获取主页数据
suspend fun fetchHomeVarietyOumei(
    networkRequest: ShanDianZY.NetworkRequest, url: String
): ResultNet {
    return networkRequest.get(url)
}
