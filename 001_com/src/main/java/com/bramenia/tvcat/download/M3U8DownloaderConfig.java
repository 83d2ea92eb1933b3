package com.bramenia.tvcat.download;

import android.content.pm.ApplicationInfo;

import java.io.File;

/**
 * Engine settings: debug logging follows the app's debuggable flag, at most DOWNLOAD_COUNT tasks
 * run at once, and every task keeps its files under filesDir/m3u8.
 */
public class M3U8DownloaderConfig {
    private static final int DOWNLOAD_COUNT = 3;

    public static boolean isDebugMode() {
        return (M3U8Library.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getDownloadCount() {
        return DOWNLOAD_COUNT;
    }

    public static File getSaveDir() {
        return new File(M3U8Library.getContext().getFilesDir(), "m3u8");
    }
}
