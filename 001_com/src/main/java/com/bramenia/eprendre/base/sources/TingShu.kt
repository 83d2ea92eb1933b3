/*
 * Abstract base that an audiobook source implements. Subclasses must give a name, a URL and the
 * blocking lookups for categories, book details and paged search. The description, the audio
 * extractor and the multi-page episode flag have defaults that a subclass may override.
 */
package com.bramenia.eprendre.base.sources

import com.bramenia.eprendre.base.utils.Book
import com.bramenia.eprendre.base.utils.BookDetail
import com.bramenia.eprendre.base.utils.Category
import com.bramenia.eprendre.base.utils.CategoryMenu

/**
 * An audiobook source of the tingshu jar (TingShuJarLoader).
 */
abstract class TingShu {
    abstract val name: String
    abstract val url: String
    /**
     * Falls back to the name when a source gives no description of its own.
     */
    open val desc: String get() = name
    open val audioUrlExtractor: AudioUrlExtractor? get() = null
    open val isMultipleEpisodePages: Boolean get() = false

    abstract fun getCategoryList(url: String): Category

    abstract fun getCategoryMenus(): List<CategoryMenu>

    abstract fun getBookDetailInfo(bookUrl: String, loadEpisodes: Boolean, loadFullPages: Boolean): BookDetail

    abstract fun search(keywords: String, page: Int): Pair<List<Book>, Int>
}
