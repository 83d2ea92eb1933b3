/*
 * Callback interface that receives a Result carrying a list of VideoCategoryHomeMenu entries.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu
import com.bramenia.tvcat.net.bean.Result

interface IGetVideoHomeCategoryCallback {

    fun onResult(result: Result<List<VideoCategoryHomeMenu>>)
}
