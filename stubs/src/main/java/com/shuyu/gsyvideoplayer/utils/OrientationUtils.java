// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity to landscape/portrait on click or with the sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mListener;
    private boolean mLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees < 0) return;
                boolean land = degrees > 60 && degrees < 120 || degrees > 240 && degrees < 300;
                if (land != mLand && (land || degrees < 30 || degrees > 330)) rotate(land);
            }
        };
        mListener.enable();
    }

    private void rotate(boolean land) {
        mLand = land;
        // Either landscape range sets the same landscape orientation here, where OrientationUtils
        // picks reverse landscape for one of them.
        mActivity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        if (enable) mListener.enable();
        else mListener.disable();
    }

    public void resolveByClick() {
        rotate(!mLand);
    }

    public int backToProtVideo() {
        if (!mLand) return 0;
        rotate(false);
        return 500;
    }

    public void releaseListener() {
        mListener.disable();
    }
}
