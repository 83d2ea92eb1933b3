/*
 * Callback interface that receives a Result carrying a ComicInfo list.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result

interface IGetComicRecommendListCallback {

    fun onResult(result: Result<List<ComicInfo>>)
}
