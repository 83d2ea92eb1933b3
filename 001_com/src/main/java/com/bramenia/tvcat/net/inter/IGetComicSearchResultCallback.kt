/*
 * Callback interface receiving a Result of a ComicInfo list paired with an Int.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result

interface IGetComicSearchResultCallback {

    fun onResult(result: Result<Pair<List<ComicInfo>, Int>>)
}
