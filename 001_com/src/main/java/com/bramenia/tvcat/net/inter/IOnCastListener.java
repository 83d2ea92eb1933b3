/*
 * Callback interface with one no-argument notification, onCast, for implementers to handle.
 */
package com.bramenia.tvcat.net.inter;

public interface IOnCastListener {
  void onCast();
}
