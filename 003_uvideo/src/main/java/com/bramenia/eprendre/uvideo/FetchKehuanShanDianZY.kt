/*
 * Runs a GET on urlKehuan through networkRequest and returns its response as-is.
 */
package com.bramenia.eprendre.uvideo

suspend fun fetchKehuan(networkRequest: ShanDianZY.NetworkRequest, urlKehuan: String) =
    networkRequest.get(urlKehuan)
