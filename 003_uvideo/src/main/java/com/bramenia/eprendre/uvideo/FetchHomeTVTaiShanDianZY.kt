/*
 * Passes url untouched to networkRequest.get and returns its ResultNet, adding no checks, mapping
 * or error handling.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

//获取主页数据
suspend fun fetchHomeTVTai(
    networkRequest: ShanDianZY.NetworkRequest, url: String
): ResultNet {
    return networkRequest.get(url)
}
