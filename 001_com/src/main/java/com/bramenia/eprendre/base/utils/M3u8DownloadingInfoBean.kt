/*
 * Mutable record of one download task, with its identity, state, sizes, serialized data, watch
 * position and ordering; every field has a default.
 */
package com.bramenia.eprendre.base.utils

data class M3u8DownloadingInfoBean(
    var id: Int = 0,
    var taskId: String? = null,
    var taskName: String? = null,
    var taskPoster: String? = null,
    var taskState: Int = 0,
    var taskSize: Int = 0,
    var fileSize: Int = 0,
    var taskData: String? = null,
    var channelType: Int = 0,
    var watchPosition: Long = 0L,
    var watchDuration: Long = 0L,
    var sort: Int = 0,
    var channelId: Int = 0,
)
