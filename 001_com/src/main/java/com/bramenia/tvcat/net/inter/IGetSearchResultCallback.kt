/*
 * Callback interface receiving a Result of a Book list paired with an Int.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.Book
import com.bramenia.tvcat.net.bean.Result

interface IGetSearchResultCallback {

    fun onResult(result: Result<Pair<List<Book>, Int>>)
}
