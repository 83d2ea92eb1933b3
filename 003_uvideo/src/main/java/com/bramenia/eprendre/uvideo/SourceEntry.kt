/*
 * Exposes this module's description and its six video sources in a fixed order, callable
 * statically from Java.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.sources.UVideo
import kotlin.jvm.JvmStatic

object SourceEntry {

    @JvmStatic
    fun getDesc(): String = "视频源"

    @JvmStatic
    fun getSources(): List<UVideo> = listOf(
        RuYiZY,
        MPDZY,
        JiSuZY,
        IKunZY,
        BFZY,
        ShanDianZY
    )
}
