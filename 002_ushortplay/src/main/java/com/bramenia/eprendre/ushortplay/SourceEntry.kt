package com.bramenia.eprendre.ushortplay

import com.bramenia.eprendre.base.sources.UVideo
import kotlin.jvm.JvmStatic

object SourceEntry {

    @JvmStatic
    fun getDesc(): String = "短剧源"

    /**
     * MPDSPZY comes first: the short-play tab opens source 0, and only MPDSPZY has home rows.
     */
    @JvmStatic
    fun getSources(): List<UVideo> = listOf(
        MPDSPZY,
        RuYiSPZY
    )
}
