package com.bramenia.tvcat.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bramenia.tvcat.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of the short-play pages: the standard player on a bare layout without controls.
 */
public class ShortPlayer extends StandardGSYVideoPlayer {
    public ShortPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_short_player;
    }
}
