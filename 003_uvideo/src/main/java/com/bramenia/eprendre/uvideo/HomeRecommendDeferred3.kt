/*
 * Binds one URL to a request object so it can be fetched later.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.CoroutineScope

internal class HomeRecommendDeferred3(
  private val networkRequest: RuYiZY.NetworkRequest,
  private val urlVariety: String
) {
  /**
   * Suspends on networkRequest.get with urlVariety and returns its ResultNet unchanged.
   */
  suspend operator fun invoke(scope: CoroutineScope): ResultNet =
    networkRequest.get(urlVariety)
}
