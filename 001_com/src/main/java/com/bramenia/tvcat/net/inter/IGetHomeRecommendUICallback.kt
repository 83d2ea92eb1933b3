/*
 * Callback interface that receives a Result carrying a UIInfo list.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result

interface IGetHomeRecommendUICallback {

    fun onResult(result: Result<List<UIInfo>>)
}
