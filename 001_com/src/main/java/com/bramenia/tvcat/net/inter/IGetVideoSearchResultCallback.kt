/*
 * Callback interface receiving a Result of a Channel list paired with an Int.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result

interface IGetVideoSearchResultCallback {

    fun onResult(result: Result<Pair<List<Channel>, Int>>)
}
