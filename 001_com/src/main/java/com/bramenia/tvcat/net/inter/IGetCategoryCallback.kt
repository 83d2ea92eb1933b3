/*
 * Callback interface that receives a single Result carrying a Category.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.Category
import com.bramenia.tvcat.net.bean.Result

interface IGetCategoryCallback {

    fun onResult(result: Result<Category>)
}
