/*
 * Shows the same detail sheet as ChannelInfoPopup through the same popup_channel_info layout:
 * title, year, type, director, cast and description from a Channel, plus a banner ad. onCreate
 * fills each view and substitutes the known string wherever a value is null or empty. It then
 * places a new AdView in the ad container and loads one request. The sheet takes at most 55% of
 * screen height, and the close icon dismisses it.
 */
package com.bramenia.tvcat.ui.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.utils.AdsConstance;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.lxj.xpopup.util.XPopupUtils;

public class ComicEpisodePopup extends BottomPopupView {

    private Channel mChannelBean;
    private Activity mContext;

    public ComicEpisodePopup(@NonNull Activity context, Channel channelBean) {
        super(context);
        mChannelBean = channelBean;
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        // This layout is shared with ChannelInfoPopup, so view ids changed in it affect both
        // popups.
        return AppResources.layout.popup_channel_info;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.55);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ImageView) findViewById(AppResources.Id.iv_close)).setOnClickListener(v -> {
            dismiss();
        });
        ((TextView) findViewById(AppResources.Id.tv_title)).setText(mChannelBean.getTitle());
        TextView period = findViewById(AppResources.Id.tv_period);
        if (!TextUtils.isEmpty(mChannelBean.getYear())) {
            // Removes every hyphen from the year before it is displayed.
            period.setText(mChannelBean.getYear().replace("-",""));
        } else {
            period.setText(AppResources.string.known);
        }
        TextView typeTv = findViewById(AppResources.Id.tv_type);
        // A null or empty class string shows the known string resource, as the year does above.
        if (!TextUtils.isEmpty(mChannelBean.getVodClass())) {
            typeTv.setText(mChannelBean.getVodClass());
        } else {
            typeTv.setText(AppResources.string.known);
        }
        TextView directorTv = findViewById(AppResources.Id.tv_director);
        if (!TextUtils.isEmpty(mChannelBean.getDirector())){
            directorTv.setText(mChannelBean.getDirector());
        } else {
            directorTv.setText(AppResources.string.known);
        }
        TextView mainCharactor = findViewById(AppResources.Id.tv_main_charactor);
        if (!TextUtils.isEmpty(mChannelBean.getMainCharactor())){
            mainCharactor.setText(mChannelBean.getMainCharactor());
        } else {
            mainCharactor.setText(AppResources.string.known);
        }
        ((TextView) findViewById(AppResources.Id.tv_description)).setText("  " + mChannelBean.getDescription());
        FrameLayout adContainerView = findViewById(AppResources.Id.container_ad);
        // A fresh AdView is created each time onCreate runs, built on the activity this popup
        // holds.
        BaseAdView adView = new AdView(mContext);
        adView.setAdSize(AdsConstance.getAdSize(mContext,adContainerView));
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Any child already in the container is removed before the new AdView is added.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // 请求横幅广告。
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd starts the banner request built with default AdRequest settings.
        adView.loadAd(adRequest);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
