/*
 * Pairs the urlDonghua address with a network request object for a deferred fetch.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.CoroutineScope

internal class HomeRecommendDeferredDonghua(
  private val networkRequest: RuYiZY.NetworkRequest,
  private val urlDonghua: String
) {
  /**
   * Calling the instance suspends on networkRequest.get and returns its ResultNet as is.
   */
  suspend operator fun invoke(scope: CoroutineScope): ResultNet =
    networkRequest.get(urlDonghua)
}
