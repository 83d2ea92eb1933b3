/*
 * Sends a single GET to url and returns the request's ResultNet directly.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet

suspend fun MPDZY.homeMovieDeferredKongbu(request: MPDZY.NetworkRequest, url: String): ResultNet = request.get(url)
