/*
 * Reports an outcome as either onSuccess with no data or onFailure with a message.
 */
package com.bramenia.tvcat.net.inter

interface IJarDownloadCallback {

    fun onSuccess()

    fun onFailure(msg: String)
}
