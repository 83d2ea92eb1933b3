/*
 * Suspends while networkRequest fetches urlDongzuo, then returns that ResultNet as is.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun deferredDongzuo(networkRequest: IKunZY.NetworkRequest,urlDongzuo:String): ResultNet { // 直接返回执行get的结果
    // 动作片相关的数据
    val deferredDongzuo = networkRequest.get(urlDongzuo)

    // Non-200 results pass through unchanged.
    val resultdongzuo = deferredDongzuo

    return  resultdongzuo;
}
