/*
 * Fetches urlKongbu through networkRequest and returns the ResultNet untouched; the caller must
 * check its code.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun deferredKongbu(networkRequest: IKunZY.NetworkRequest,urlKongbu:String): ResultNet {
    // 恐怖片相关的数据
    val deferredKongbu = networkRequest.get(urlKongbu)

    val resultkongbu = deferredKongbu

    return  resultkongbu;
}
