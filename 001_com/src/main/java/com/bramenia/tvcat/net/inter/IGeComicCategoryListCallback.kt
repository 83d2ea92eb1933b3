/*
 * Callback interface that receives a single Result carrying a ComicPage.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.ComicPage
import com.bramenia.tvcat.net.bean.Result

interface IGeComicCategoryListCallback {

    fun onResult(result: Result<ComicPage>)
}
