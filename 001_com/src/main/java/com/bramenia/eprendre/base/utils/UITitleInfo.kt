/*
 * Mutable value holder pairing a title string with a data string.
 */
package com.bramenia.eprendre.base.utils

data class UITitleInfo(var title: String = "", var data: String = "")
