/*
 * Callback interface that receives a single Result carrying a Channel.
 */
package com.bramenia.tvcat.net.inter

import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.tvcat.net.bean.Result

interface IGetChannelDetailCallback {

    fun onResult(result: Result<Channel>)
}
