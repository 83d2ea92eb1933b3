/*
 * Stores a single URL and the request object that will fetch it.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.CoroutineScope

internal class HomeRecommendDeferred4(
  private val networkRequest: RuYiZY.NetworkRequest,
  private val urlCartton: String
) {
  /**
   * Each call delegates to networkRequest.get for urlCartton and returns that result.
   */
  suspend operator fun invoke(scope: CoroutineScope): ResultNet =
    networkRequest.get(urlCartton)
}
