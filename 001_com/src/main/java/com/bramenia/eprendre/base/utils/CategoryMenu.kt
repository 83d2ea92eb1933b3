/*
 * A titled group of tabs that reports menu type 0.
 */
package com.bramenia.eprendre.base.utils

data class CategoryMenu(
    val title: String,
    val tabs: List<CategoryTab>
) : IMenu {
    /**
     * CategoryTab reports 1, so type tells the two IMenu kinds apart.
     */
    override val type: Int
        get() = 0
}
