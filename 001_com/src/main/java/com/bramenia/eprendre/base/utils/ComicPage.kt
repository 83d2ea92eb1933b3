/*
 * Holds one page of ComicInfo results with its page numbers and current and next urls.
 */
package com.bramenia.eprendre.base.utils

data class ComicPage(
    var list: List<ComicInfo> = listOf(),
    var currentPage: Int = 1,
    var totalPage: Int = 1,
    var currentUrl: String = "",
    var nextUrl: String = "",
    var size: Int = 0
)
