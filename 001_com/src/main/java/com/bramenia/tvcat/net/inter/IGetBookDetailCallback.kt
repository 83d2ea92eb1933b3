/*
 * Callback interface that receives a single Result carrying a BookDetail.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.BookDetail
import com.bramenia.tvcat.net.bean.Result

interface IGetBookDetailCallback {

    fun onResult(result: Result<BookDetail>)
}
