package com.bramenia.eprendre.base.sources

/**
 * Marks a source's audio address resolver; the loaders only pass it on.
 */
interface AudioUrlExtractor
