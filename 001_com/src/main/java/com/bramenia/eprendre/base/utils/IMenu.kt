package com.bramenia.eprendre.base.utils

/**
 * A category entry: type 0 = a menu (CategoryMenu), 1 = a tab (CategoryTab).
 */
interface IMenu {
    val type: Int
}
