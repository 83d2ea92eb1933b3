/*
 * Groups Channel streams under a title with a sort value; fields default to null, 0 and an empty
 * list.
 */
package com.bramenia.eprendre.base.utils

data class ChannelStreamTitle(
    var title: String? = null,
    var sort: Int? = 0,
    var streams: List<Channel>? = listOf()
)
