// Stand-in for GSYVideoPlayer's GSYVideoManager: tracks the one player that currently plays.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private Context mContext;
    private GSYBaseVideoPlayer mListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    /** Leaves the window fullscreen of the activity of context; false when none is shown. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) return false;
        View full = ((Activity) context).findViewById(android.R.id.content).findViewWithTag(GSYBaseVideoPlayer.FULLSCREEN_TAG);
        if (full == null) return false;
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        // Calls release() on the tracked player, whereas GSYVideoManager's releaseAllVideos calls
        // onCompletion() on its listener and then releases its media player.
        if (INSTANCE.mListener != null) INSTANCE.mListener.release();
    }

    public static void onPause() {
        if (INSTANCE.mListener != null) INSTANCE.mListener.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.mListener != null) INSTANCE.mListener.onVideoResume();
    }
}
