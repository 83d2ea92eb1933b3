/*
 * Callback interface that receives a single Result carrying a VideoPage.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.VideoPage
import com.bramenia.tvcat.net.bean.Result

interface IGetAllVideoDataResultCallback {

    fun onResult(result: Result<VideoPage>)
}
