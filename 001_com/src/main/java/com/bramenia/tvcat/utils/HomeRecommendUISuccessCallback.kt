/*
 * When invoked, delivers the stored Result unchanged to the callback, on the caller's dispatcher,
 * without checking whether it succeeded.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback

class HomeRecommendUISuccessCallback(private val callback: IGetHomeRecommendUICallback, private val result: Result<List<UIInfo>>) {
    suspend operator fun invoke() {
        callback.onResult(result)
    }
}
