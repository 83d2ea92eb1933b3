/*
 * Holds one page of a book list with page numbers and URLs.
 */
package com.bramenia.eprendre.base.utils

data class Category(
    val list: List<Book>,
    val currentPage: Int,
    val totalPage: Int,
    val currentUrl: String,
    val nextUrl: String
)
