/*
 * Writes debug and error lines under one fixed tag, but only while M3U8DownloaderConfig reports
 * debug mode.
 */
package com.bramenia.tvcat.download.utils;

import android.util.Log;

import com.bramenia.tvcat.download.M3U8DownloaderConfig;

public class M3U8Log {
    private static String TAG = "M3U8Log";

    public static void d(String msg) {
        // The check runs on every call, so changing debug mode takes effect immediately.
        if (M3U8DownloaderConfig.isDebugMode()) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (M3U8DownloaderConfig.isDebugMode()) {
            Log.e(TAG, msg);
        }
    }
}
