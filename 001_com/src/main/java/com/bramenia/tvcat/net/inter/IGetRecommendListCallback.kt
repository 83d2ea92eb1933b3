/*
 * Callback interface that receives a Result carrying a Channel list.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result

interface IGetRecommendListCallback {

    fun onResult(result: Result<List<Channel>>)
}
