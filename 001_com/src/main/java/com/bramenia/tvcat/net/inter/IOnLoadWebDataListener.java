/*
 * Callback for an m3u8 URL string, a page-finished notice, and a timeout carrying an int position.
 */
package com.bramenia.tvcat.net.inter;

public interface IOnLoadWebDataListener {
  void onM3u8(String m3u8Url);

  void onPageFinished();

  void onTimeOutLoad(int position);
}
