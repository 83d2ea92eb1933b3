/*
 * Application setup that runs before any activity. attachBaseContext installs MultiDex. onCreate
 * stores a static context and initializes the utilcode Utils, then configures four things in
 * order: the video player and its cache, logging, LoadSir's state views, and the M3U8 download
 * library. getApplication exposes the stored context to code that has none of its own, and it
 * returns null until onCreate has run. Utils.init runs before the LogUtils configuration because
 * utilcode's helpers rely on that initialization.
 */
package com.bramenia.tvcat;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bramenia.tvcat.base.loadsir.EmptyBlackCallback;
import com.bramenia.tvcat.base.loadsir.EmptyCallback;
import com.bramenia.tvcat.base.loadsir.LoadingBlackCallback;
import com.bramenia.tvcat.base.loadsir.LoadingCallback;
import com.bramenia.tvcat.base.loadsir.NetErrorBlackCallback;
import com.bramenia.tvcat.base.loadsir.NetErrorCallback;
import com.bramenia.tvcat.base.loadsir.ServerErrorBlackCallback;
import com.bramenia.tvcat.base.loadsir.ServerErrorCallback;
import com.bramenia.tvcat.download.M3U8Library;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import com.kingja.loadsir.core.LoadSir;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import androidx.multidex.MultiDex;

public class UApp extends Application {
    private Activity currentActivity;
    private static Context mContext;
    private static String TAG = "UApp";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so that classes in secondary dex files can
        // load before onCreate and everything it initializes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static context is assigned first, so anything initialized afterwards can already
        // call getApplication.
        mContext = this;
        Utils.init(this);
        initVideoPlayer();
        initLog();
        initLoadSir();
        initVideoDownload();
    }

    public static Context getApplication() {
        return mContext;
    }

    private void initLoadSir() {
        // Registers four normal and four black variants of the loading, network-error,
        // server-error and empty views. LoadingCallback is the default, so a newly registered
        // LoadSir view shows loading first.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new NetErrorCallback())
                .addCallback(new ServerErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingBlackCallback())
                .addCallback(new NetErrorBlackCallback())
                .addCallback(new ServerErrorBlackCallback())
                .addCallback(new EmptyBlackCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    private void initLog() {
        // The builder chain returns the config, and its toString is logged once through
        // LogUtils.i, which prints the active settings. Console and file filters of 2 equal
        // Log.VERBOSE, so every level passes. File logging is switched off, so the writer below
        // runs only if that switch is turned on.
        LogUtils.i(LogUtils.getConfig()
                .setLogSwitch(true)
                .setConsoleSwitch(true)
                .setGlobalTag("bramenia")
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(false)
                .setDir("")
                .setFilePrefix("")
                .setFileExtension(".log")
                .setBorderSwitch(false)
                .setSingleTagSwitch(true)
                .setConsoleFilter(2)
                .setFileFilter(2)
                .setStackDeep(1)
                .setStackOffset(0)
                .setSaveDays(7)
                .addFormatter(new LogUtils.IFormatter<ArrayList<String>>() {
                    @Override
                    public String format(ArrayList<String> strings) {
                        return "LogUtils Formatter ArrayList { " + strings.toString() + " }";
                    }
                })
                .setFileWriter(new LogUtils.IFileWriter() {
                    @Override
                    public void write(String filePath, String content) {
                        BufferedWriter bw = null;
                        try {
                            // The file is opened in append mode and written as UTF-8. Any
                            // exception is printed and logged instead of being thrown, and the
                            // writer is closed in finally.
                            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
                            // Pull "args" onto the previous line and collapse blank lines
                            content = content.replaceAll("\\n*args", "  args").replaceAll("\\n\\n", "\n");
                            // For example, "a\n\nargs" becomes "a  args", and a separate "x\n\ny"
                            // becomes "x\ny".
                            bw.write(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("LogUtils", "log to " + filePath + " failed!");
                        } finally {
                            if (bw != null) {
                                try {
                                    bw.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                })
                .toString());
    }

    private void initVideoPlayer() {
        // GSYVideoPlayer is set to use SystemPlayerManager, which plays through Android's
        // MediaPlayer, and ProxyCacheManager for caching. Both are registered by class.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ProxyCacheManager.class);
    }

    private void initVideoDownload() {
        // Gives the M3U8 download library the application instance, so it holds an
        // application-wide context rather than an activity's.
        M3U8Library.init(this);
    }
}
