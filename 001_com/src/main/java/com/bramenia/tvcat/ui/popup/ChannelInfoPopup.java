/*
 * Bottom sheet that shows one channel's details above a banner ad: title, period, type, director,
 * main cast and description. onCreate fills each text view from the channel. When a field is null
 * or empty it shows the known string resource instead. It then builds an AdView sized by
 * AdsConstance for the ad container and requests an ad. The sheet is capped at 55% of screen
 * height and closes from its close icon.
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

public class ChannelInfoPopup extends BottomPopupView {

    private Channel mChannelBean;
    private Activity mContext;

    public ChannelInfoPopup(@NonNull Activity context, Channel channelBean) {
        super(context);
        mChannelBean = channelBean;
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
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
            // Every hyphen is removed from the year text, so "a-b" shows as "ab".
            period.setText(mChannelBean.getYear().replace("-",""));
        } else {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the same string
            // resource; type, director and main cast follow the same rule below.
            period.setText(AppResources.string.known);
        }
        TextView typeTv = findViewById(AppResources.Id.tv_type);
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
        BaseAdView adView = new AdView(mContext);
        // AdsConstance derives the ad size from the activity and this container view.
        adView.setAdSize(AdsConstance.getAdSize(mContext,adContainerView));
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Clearing the container first leaves the new AdView as its only child.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // 请求横幅广告。
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
