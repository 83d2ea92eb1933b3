/*
 * Runs one get on urlAiqing via networkRequest and returns its ResultNet unparsed and unchecked.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun deferredAiqing(networkRequest: IKunZY.NetworkRequest,urlAiqing:String): ResultNet {
    // 爱情片
    val deferredAiqing = networkRequest.get(urlAiqing)

    val resultaiqing = deferredAiqing

    return  resultaiqing;
}
