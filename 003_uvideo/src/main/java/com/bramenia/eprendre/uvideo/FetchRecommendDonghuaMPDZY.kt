package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * 获取动画推荐值
 * @param request 网络请求接口
 * @param url 请求地址
 * @return 网络请求结果
 */
suspend fun fetchRecommendDonghua(request: MPDZY.NetworkRequest, url: String): ResultNet {
    // Suspends until request.get returns; the result is passed through unchanged.
    return request.get(url)
}
