/*
 * Empty final class with no fields, methods or constructors.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

public final class AdapterHelper {
}
