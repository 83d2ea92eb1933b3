package com.bramenia.eprendre.base.utils

/**
 * equals, hashCode and copy use only title and url.
 */
data class Episode(
    val title: String,  // 视频标题
    val url: String,  // 视频播放地址
) {
    var id: Int = 0
    @Transient
    var isCached: Boolean = false  // 是否已缓存，不参与序列化
    var progress: Int = 0  // 进度
    var isFree: Boolean = true  // 是否免费
    var coverUrl: String = ""  // 视频封面图地址
    var transcript: String = ""  // 字幕
}
