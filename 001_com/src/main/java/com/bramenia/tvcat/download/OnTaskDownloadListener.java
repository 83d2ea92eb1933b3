package com.bramenia.tvcat.download;

import com.bramenia.tvcat.download.bean.M3U8Task;

/**
 * Task callbacks. They come from the engine's threads, not the main thread.
 */
public interface OnTaskDownloadListener {
    void onStart(M3U8Task task);

    void onListen(M3U8Task task);

    void onDownloading(M3U8Task task, long totalFileSize, long itemFileSize, int totalTs, int curTs, String url);

    void onSuccess(M3U8Task task);

    void onError(M3U8Task task, Throwable errorMsg);

    void onPause(M3U8Task task);

    void onStartDownload(M3U8Task task, int totalTs, int curTs);

    void onProgress(M3U8Task task);
}
