/*
 * Passes the given Result<VideoPage> unchanged to the callback's onResult so an error outcome is
 * reported.
 */
package com.bramenia.tvcat.utils

import com.bramenia.eprendre.base.utils.VideoPage
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetAllVideoDataResultCallback

internal fun reportErrorResult(callback: IGetAllVideoDataResultCallback, errorResult: Result<VideoPage>) {
    callback.onResult(errorResult)
}
