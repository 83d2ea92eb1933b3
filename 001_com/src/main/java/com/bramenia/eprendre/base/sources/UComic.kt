/*
 * Abstract base that a comic source implements. Subclasses must give identity fields and home
 * tabs, plus blocking calls for the home recommendation UI, paged category lists, comic details,
 * episode info and paged search. The description, category menus, recommendations, the audio
 * extractor and the multi-page flag have defaults, so a simple source overrides none of them.
 */
package com.bramenia.eprendre.base.sources

import com.bramenia.eprendre.base.utils.CategoryMenu
import com.bramenia.eprendre.base.utils.CategoryTab
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.eprendre.base.utils.ComicPage
import com.bramenia.eprendre.base.utils.UIInfo

/**
 * A comic source of the ucomic jar. Calls block; the loaders run them off the main thread.
 */
abstract class UComic {
    abstract val name: String
    abstract val url: String
    abstract val icon: String
    open val desc: String get() = name
    open val categoryMenus: List<CategoryMenu> get() = emptyList()
    abstract val homeCategory: List<CategoryTab>
    open val isMultipleEpisodePages: Boolean get() = false

    abstract fun getHomeRecommendUI(url: String): List<UIInfo>

    abstract fun getCategoryList(url: String, page: Int): ComicPage

    abstract fun getComicDetailInfo(url: String): ComicInfo

    abstract fun getComicEpisodeInfo(url: String): ComicInfo

    /**
     * The default returns an empty list whatever total is asked for.
     */
    open fun getRecommendList(total: Int): List<ComicInfo> = emptyList()

    abstract fun search(keywords: String, page: Int): ComicPage

    /**
     * Null by default, so a source with no extractor needs no override.
     */
    open fun getAudioUrlExtractor(): AudioUrlExtractor? = null
}
