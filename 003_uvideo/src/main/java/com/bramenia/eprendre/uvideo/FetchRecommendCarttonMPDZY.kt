package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

/**
 * 获取动漫推荐值
 * @param request 网络请求接口
 * @param url 请求地址
 * @return 网络请求结果
 */
suspend fun fetchRecommendCartton(request: MPDZY.NetworkRequest, url: String): ResultNet {
    // Only url selects the category; the call is identical to its siblings.
    return request.get(url)
}
