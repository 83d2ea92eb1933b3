/*
 * Must be called from a coroutine, since it suspends on networkRequest.get for url and returns
 * that ResultNet.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

//获取主页数据
suspend fun fetchHomeVarietyGang(
    networkRequest: ShanDianZY.NetworkRequest, url: String
): ResultNet {
    return networkRequest.get(url)
}
