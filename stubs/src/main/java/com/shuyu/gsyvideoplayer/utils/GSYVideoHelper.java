// Stand-in for GSYVideoPlayer's GSYVideoHelper (small-window/list helper); the project only creates it.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class GSYVideoHelper {
    private final Context mContext;

    public GSYVideoHelper(Context context) {
        mContext = context;
    }
}
