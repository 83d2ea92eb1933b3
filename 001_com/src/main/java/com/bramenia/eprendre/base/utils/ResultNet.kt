/*
 * Result wrapper holding a status code, message and optional payload.
 */
package com.bramenia.eprendre.base.utils

data class ResultNet(
    var code: Int,
    var msg: String,
    var data: Any?
) {
    companion object {

        fun fail(code: Int, msg: String, data: Any?) = ResultNet(code, msg, data)

        fun success(code: Int, msg: String, data: Any?) = ResultNet(code, msg, data)

        /**
         * Shortcut for failures: code 400, the given message and null data.
         */
        fun fail(msg: String) = fail(400, msg, null)

        /**
         * Shortcut for success: code 200, message "success" and the given data.
         */
        fun success(data: Any?) = success(200, "success", data)
    }
}
