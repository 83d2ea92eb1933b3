/*
 * Category entry whose title and url are fixed, while id and pid stay reassignable.
 */
package com.bramenia.eprendre.base.utils

data class VideoCategoryHome(
    val title: String,
    val url: String,
    var id: Int,
    var pid: Int
)
