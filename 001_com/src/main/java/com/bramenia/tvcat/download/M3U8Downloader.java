package com.bramenia.tvcat.download;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

/**
 * Where a task's files live: saveDir/{MD5 of the URL}/, with the local playlist index.m3u8 next
 * to the segments.
 */
public class M3U8Downloader {
    private static final M3U8Downloader INSTANCE = new M3U8Downloader();

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    /**
     * The task id stored in task_id: the MD5 of the playlist URL.
     */
    public static String getTaskId(String url) {
        return EncryptUtils.encryptMD5ToString(url);
    }

    File getTaskDir(String url) {
        return new File(M3U8DownloaderConfig.getSaveDir(), getTaskId(url));
    }

    public String getM3U8Path(String url) {
        return new File(getTaskDir(url), "index.m3u8").getPath();
    }
}
