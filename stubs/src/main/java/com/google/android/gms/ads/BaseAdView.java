// Stand-in for AdMob's BaseAdView: an empty container; no ad network, so it loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize mAdSize;
    private String mAdUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // no ad network behind the stand-in: nothing is requested or shown
    }

    public void destroy() {
        // the stand-in holds no ad, so there is nothing to release
    }
}
