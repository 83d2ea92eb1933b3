/*
 * Returns a fixed description and a list holding only ManHuaZY, through JVM-static methods.
 */
package com.bramenia.eprendre.ucomic

import com.bramenia.eprendre.base.sources.UComic
import kotlin.jvm.JvmStatic

object SourceEntry {

    @JvmStatic
    fun getDesc(): String = "漫画源"

    @JvmStatic
    fun getSources(): List<UComic> = listOf(ManHuaZY)
}
