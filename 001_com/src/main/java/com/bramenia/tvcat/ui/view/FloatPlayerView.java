/*
 * Floating-window content: a full-size player with a close button pinned to the top right. On
 * attach it has the player currently registered with GSYVideoManager hand its playback over to the
 * window's own player. On detach that own player is released, so every show of the window starts
 * with a fresh handover.
 */
package com.bramenia.tvcat.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.yhao.floatwindow.FloatWindow;

/**
 * Content of the floating window: once shown, its player continues the episode the current player
 * plays; the close button destroys the window, which releases the player.
 */
public class FloatPlayerView extends FrameLayout {
    private final BrameniaPlayer mPlayer;

    public FloatPlayerView(Context context) {
        super(context);
        mPlayer = new BrameniaPlayer(context);
        addView(mPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Destroying the window removes this view, and onDetachedFromWindow then releases the
        // player.
        close.setOnClickListener(v -> FloatWindow.destroy());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check against mPlayer skips the handover when the window's own player is already the
        // active listener, so the player is never asked to continue into itself.
        GSYBaseVideoPlayer current = GSYVideoManager.instance().listener();
        if (current instanceof BrameniaPlayer && current != mPlayer) {
            ((BrameniaPlayer) current).continueIn(mPlayer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs on every detach, whether the close button or other code removed the window.
        mPlayer.release();
        super.onDetachedFromWindow();
    }
}
