/*
 * Holds a book's episode list plus intro, people, episode count and cover URL, each defaulted
 * except the list.
 */
package com.bramenia.eprendre.base.utils

data class BookDetail(
    /**
     * 播放列表
     */
    val playList: List<Episode>,
    val intro: String? = "",
    val artist: String = "",
    val author: String = "",
    val episodesCount: Int = 0,
    val coverUrl: String = "",
) {
    /**
     * Declared in the body, so title is always empty and left out of equals, hashCode, copy and
     * toString.
     */
    val title: String = ""
}
