/*
 * Callback interface with five no-argument playback notifications: pause, prepared, resume, start
 * and stop.
 */
package com.bramenia.tvcat.net.inter;

public interface IPlayCallback {
  void onPause();

  void onPrepared();

  void onResume();

  void onStart();

  void onStop();
}
