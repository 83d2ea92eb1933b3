/*
 * Fetches urlKehuan with networkRequest.get and returns the ResultNet, leaving any status check to
 * the caller.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun deferredKehuan(networkRequest: IKunZY.NetworkRequest,urlKehuan:String): ResultNet {

    // 科幻片相关的数据
    val deferredKehuan = networkRequest.get(urlKehuan)

    val resultkehuan = deferredKehuan

    return  resultkehuan;
}
