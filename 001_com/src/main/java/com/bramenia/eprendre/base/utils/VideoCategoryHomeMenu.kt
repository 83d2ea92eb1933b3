/*
 * Menu entry that groups a list of VideoCategoryHome tabs under an id, url and title.
 */
package com.bramenia.eprendre.base.utils

data class VideoCategoryHomeMenu(
    var id: Int,
    var url: String,
    var title: String,
    var tabs: List<VideoCategoryHome>
)
