/*
 * A titled URL that reports menu type 1, unlike CategoryMenu's 0.
 */
package com.bramenia.eprendre.base.utils

data class CategoryTab(val title: String, val url: String) : IMenu {
    override val type: Int
        get() = 1
}
