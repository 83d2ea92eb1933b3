/*
 * Abstract base of a video source. Identity fields and the home category are plain members, while
 * search, the recommendation UI, channel details and the paged full list are suspend functions
 * that must be called from a coroutine. Searchability defaults to true, and category menus and
 * recommendations default to empty lists.
 */
package com.bramenia.eprendre.base.sources

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu
import com.bramenia.eprendre.base.utils.VideoPage

/**
 * A video or short-play source of a plug-in jar; the loaders keep only the jar's UVideo objects.
 */
abstract class UVideo {
    abstract val sourceId: String
    abstract val url: String
    abstract val name: String
    abstract val icon: String
    abstract val origin: Int
    open val desc: String get() = name
    /**
     * A stored property with an initializer rather than a getter, so a subclass overrides it with
     * its own value.
     */
    open val isSearchable: Boolean = true

    abstract fun getHomeCategory(): List<VideoCategoryHomeMenu>

    open fun getCategoryMenus(): List<VideoCategoryHomeMenu> = emptyList()

    abstract suspend fun search(keywords: String, page: Int): VideoPage

    abstract suspend fun getHomeRecommendUI(url: String, type: Int): List<UIInfo>

    abstract suspend fun getChannelDetailInfo(id: String): Channel

    abstract suspend fun getAllDataList(page: Int, type: Int): VideoPage

    open suspend fun getRecommendList(total: Int, typeId: Int): List<Channel> = emptyList()
}
