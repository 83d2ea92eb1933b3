/*
 * Hands a prebuilt category-list result, whether success or error, straight to the callback's
 * onResult.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.ComicPage
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGeComicCategoryListCallback

internal fun deliverCategoryResult(callback: IGeComicCategoryListCallback, errorResult: Result<ComicPage>) {
    callback.onResult(errorResult)
}
