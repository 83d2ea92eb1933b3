/*
 * Callback interface with a single method that receives an int episode number.
 */
package com.bramenia.tvcat.net.inter;

public interface IOnVideoStreamListener {
  void onEpisode(int episode);
}
