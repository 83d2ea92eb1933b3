package com.bramenia.eprendre.base.utils

/**
 * One audiobook of a category page or a search result.
 */
data class Book(val intro: String = "")
