/*
 * Gson fills a paged listing response from the JSON keys named in the annotations, so pageCount
 * reads "pagecount"; list starts empty but becomes null if the JSON sends null.
 */
package com.bramenia.eprendre.base.utils

import com.google.gson.annotations.SerializedName

data class MacVodData(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("pagecount")
    var pageCount: Int? = null,
    @SerializedName("limit")
    var limit: String? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("list")
    var list: List<MacChannel>? = emptyList(),
)
