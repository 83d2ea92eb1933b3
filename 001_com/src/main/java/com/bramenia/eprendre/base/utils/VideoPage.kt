/*
 * One page of Channel items with page counters and URLs, starting at page 1 of 1 with an empty
 * list.
 */
package com.bramenia.eprendre.base.utils

data class VideoPage(
    var list: List<Channel> = emptyList(),
    var currentPage: Int = 1,
    var totalPage: Int = 1,
    var currentUrl: String = "",
    var nextUrl: String = "",
    var size: Int = 0
)
