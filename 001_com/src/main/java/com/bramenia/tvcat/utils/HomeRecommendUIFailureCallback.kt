/*
 * When invoked, passes the stored failure Result unchanged to the callback, without switching
 * dispatcher or inspecting the result.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback

class HomeRecommendUIFailureCallback(private val callback: IGetHomeRecommendUICallback, private val errorResult: Result<List<UIInfo>>) {
    suspend operator fun invoke() {
        callback.onResult(errorResult)
    }
}
