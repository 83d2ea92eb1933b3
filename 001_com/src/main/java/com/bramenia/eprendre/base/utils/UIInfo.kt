/*
 * Mutable value holder pairing an integer type with string data; type defaults to -1.
 */
package com.bramenia.eprendre.base.utils

data class UIInfo(var type: Int = -1, var data: String = "")
