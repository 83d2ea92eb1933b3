/*
 * Runs a GET on urlAiqing through networkRequest and returns its response as-is.
 */
package com.bramenia.eprendre.uvideo

suspend fun fetchAiqing(networkRequest: ShanDianZY.NetworkRequest, urlAiqing: String) =
    networkRequest.get(urlAiqing)
