/*
 * Callback interface that receives a Result carrying a CategoryTab list.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.CategoryTab
import com.bramenia.tvcat.net.bean.Result

interface IGetComicHomeCategoryCallback {

    fun onResult(result: Result<List<CategoryTab>>)
}
