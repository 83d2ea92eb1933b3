/*
 * Turns a URL and a network client into a callable object that fetches that URL.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

class HomeTVDaluRequest(

    private val networkRequest: ShanDianZY.NetworkRequest, private val url: String

) {

    /**
     * Must be called from a coroutine, because both this method and get suspend.
     */
    suspend operator fun invoke(): ResultNet {

        return networkRequest.get(url)

    }

}
