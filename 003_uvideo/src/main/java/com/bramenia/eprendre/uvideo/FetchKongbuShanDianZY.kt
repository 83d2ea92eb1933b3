/*
 * Runs a GET on urlKongbu through networkRequest and returns its response as-is.
 */
package com.bramenia.eprendre.uvideo

suspend fun fetchKongbu(networkRequest: ShanDianZY.NetworkRequest, urlKongbu: String) =
    networkRequest.get(urlKongbu)
