/*
 * Keeps one URL with its request object so a caller can fetch it later.
 */
package com.bramenia.eprendre.uvideo

import com.bramenia.eprendre.base.utils.ResultNet
import kotlinx.coroutines.CoroutineScope

internal class HomeRecommendDeferredHan(
  private val networkRequest: RuYiZY.NetworkRequest,
  private val urlHan: String
) {
  /**
   * The ResultNet comes straight from networkRequest.get applied to urlHan.
   */
  suspend operator fun invoke(scope: CoroutineScope): ResultNet =
    networkRequest.get(urlHan)
}
