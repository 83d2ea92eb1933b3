/*
 * Runs a GET on urlDongzuo through networkRequest and returns its response as-is.
 */
package com.bramenia.eprendre.uvideo

suspend fun fetchDongzuo(networkRequest: ShanDianZY.NetworkRequest, urlDongzuo: String) =
    networkRequest.get(urlDongzuo)
