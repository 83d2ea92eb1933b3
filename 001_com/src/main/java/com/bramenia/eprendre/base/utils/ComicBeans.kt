/*
 * Builds a non-negative Long id by hashing the current time joined with a random number.
 */
package com.bramenia.eprendre.base.utils

import kotlin.math.absoluteValue

fun generateUniqueId(): Long {
    val timestamp = System.currentTimeMillis().toString()
    // Random part lies in 0..999999.
    val randomInt = (Math.random() * 1000000).toInt().toString()
    val uniqueString = "$timestamp-$randomInt"
    // hashCode returns an Int, so after widening and absoluteValue the id lies in 0..2147483648.
    return uniqueString.hashCode().toLong().absoluteValue
}
