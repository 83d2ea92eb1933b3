package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * 获取综艺推荐值
 * @param request 网络请求接口
 * @param url 请求地址
 * @return 网络请求结果
 */
suspend fun fetchRecommendVariety(request: MPDZY.NetworkRequest, url: String): ResultNet {
    // Returns request.get's result as is; this function never checks url.
    return request.get(url)
}
