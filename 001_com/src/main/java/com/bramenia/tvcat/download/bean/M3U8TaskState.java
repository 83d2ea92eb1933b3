package com.bramenia.tvcat.download.bean;

/**
 * Task state codes, stored in task_state and shown by DownloadingAdapter.showTaskState.
 */
public class M3U8TaskState {
    public static final int PENDING = -1;
    public static final int DEFAULT = 0;
    public static final int PREPARE = 1;
    public static final int DOWNLOADING = 2;
    public static final int SUCCESS = 3;
    public static final int ERROR = 4;
    public static final int PAUSE = 5;
}
