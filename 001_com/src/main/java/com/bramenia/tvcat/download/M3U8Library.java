package com.bramenia.tvcat.download;

import android.content.Context;

/**
 * Holds the application context for the download engine; init runs once from UApp.
 */
public class M3U8Library {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
