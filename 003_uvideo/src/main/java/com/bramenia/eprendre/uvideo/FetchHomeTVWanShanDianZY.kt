/*
 * Delegates one GET of url to networkRequest and returns the ResultNet directly, so any outcome
 * comes from that call alone.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

//获取主页数据
suspend fun fetchHomeTVWan(
    networkRequest: ShanDianZY.NetworkRequest, url: String
): ResultNet {
    return networkRequest.get(url)
}
