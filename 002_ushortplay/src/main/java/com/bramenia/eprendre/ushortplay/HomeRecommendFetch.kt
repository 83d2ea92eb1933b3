package com.bramenia.eprendre.ushortplay

import com.bramenia.eprendre.base.utils.ResultNet

/** 首页推荐：对给定 url 发起 GET 请求 */
suspend fun fetchHomeRecommend(networkRequest: MPDSPZY.NetworkRequest, url: String): ResultNet =
    networkRequest.get(url)
