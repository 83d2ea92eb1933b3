package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * 获取韩国推荐值
 * @param request 网络请求接口
 * @param url 请求地址
 * @return 网络请求结果
 */
suspend fun fetchRecommendHan(request: MPDZY.NetworkRequest, url: String): ResultNet {
    // No check on url or on the result happens here.
    return request.get(url)
}
