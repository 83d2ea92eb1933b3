/*
 * Callback interface that receives a Result carrying a CategoryMenu list.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.CategoryMenu
import com.bramenia.tvcat.net.bean.Result

interface IGetCategoryMenuCallback {

    fun onResult(result: Result<List<CategoryMenu>>)
}
