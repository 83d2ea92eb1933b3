/*
 * Callback interface that receives a single Result carrying a ComicInfo.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.tvcat.net.bean.Result

interface IGeComicEpisodeInfoCallback {

    fun onResult(result: Result<ComicInfo>)
}
