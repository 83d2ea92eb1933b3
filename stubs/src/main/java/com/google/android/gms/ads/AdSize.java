// Stand-in for AdMob's AdSize (banner size in dp).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int mWidth, mHeight;

    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /** Anchored adaptive banner: full given width, height about 15 % of the screen height, 50..90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f))));
    }
}
