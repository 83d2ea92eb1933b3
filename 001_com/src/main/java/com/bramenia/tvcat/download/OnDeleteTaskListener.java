package com.bramenia.tvcat.download;

import com.bramenia.tvcat.download.bean.M3U8Task;

/**
 * Delete callbacks, called from a background thread: onStart once, onStart(task) per task,
 * onError per failed task, then onSuccess, or onFail when nothing was given or a task failed.
 */
public interface OnDeleteTaskListener {
    void onStart();

    void onStart(M3U8Task task);

    void onError(M3U8Task task, Throwable errorMsg);

    void onFail();

    void onSuccess();
}
