package com.bramenia.tvcat.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class AdsConstance {

    public static final String AD_SPLASH = "";//splash ad
    public static final String AD_BANNER = "ca-app-pub-0000000000000000/0000000000";//banner ad
    public static final String AD_INTERSTITIAL = "";//Interstitial ad
    public static final String AD_NATIVE = "";//native ad

    /**
     * Returns the ad size for the width of containerAd in dp. getWidth() is 0 until layout has
     * run, so an unmeasured container falls back to the full screen width.
     */
    public static AdSize getAdSize(Activity activity, FrameLayout containerAd) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = containerAd.getWidth() * 1.0f;

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates: a 1080 px width at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
