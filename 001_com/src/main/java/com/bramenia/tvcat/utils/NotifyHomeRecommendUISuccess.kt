/*
 * Forwards a home recommendation UI result unchanged to the callback on the caller's thread.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback

internal fun notifyHomeRecommendUISuccess(callback: IGetHomeRecommendUICallback, result: Result<List<UIInfo>>) {
    callback.onResult(result)
}
