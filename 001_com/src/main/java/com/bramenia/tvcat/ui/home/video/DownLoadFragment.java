/*
 * Shows the episodes of one channel for a chosen source and lets the user queue episode downloads.
 * onBindView parses the channel from the JSON argument, loads the first source's streams, and
 * builds the episode list and an ad banner. Tapping an unchecked episode posts a "start_url"
 * DownLoadTaskEvent. updateDownloadData is the single refresh point: it clears every episode's
 * checked flag, re-marks the episodes found in the downloading or done tables, and redraws the
 * adapter and counters. It runs after a source change, a tap, each time the fragment becomes
 * visible, and on download progress events received between onStart and onStop.
 */
package com.bramenia.tvcat.ui.home.video;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SDCardUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;
import com.bramenia.tvcat.ui.bean.DownLoadBean;
import com.bramenia.tvcat.ui.home.video.adapter.DownLoadEpisodeAdapter;
import com.bramenia.tvcat.ui.popup.ChannelSourcePopup;
import com.bramenia.tvcat.utils.AdsConstance;
import com.bramenia.tvcat.utils.BytesUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class DownLoadFragment extends ProxyFragment {

    private final static String TAG = "DownLoadFragment";

    /**
     * Index into mSourceList of the source being shown. It starts at 0, matching the first source
     * that onBindView loads, and is passed to the popup so the current choice is marked.
     */
    private int mSourcePosition;
    private Channel mChannelBean;
    private List<ChannelStreamTitle> mSourceList = new ArrayList<>();
    /**
     * Episodes of the current source. It can become null when a source has no streams;
     * updateDownloadData swaps it for an empty list before use.
     */
    private List<Channel> mChannelEpisode = new ArrayList<>();
    private DownLoadEpisodeAdapter mDownLoadEpisodeAdapter;
    private List<M3u8DownloadingInfo> mDownloadingInfoItems = new ArrayList<>();
    private List<M3u8DoneInfo> mDoneInfoItems = new ArrayList<>();

    private ImageView iv_back;
    private TextView tv_count;
    private TextView tv_episode_line;
    private RecyclerView recyclerView_episode;
    private LinearLayoutCompat layout_ad_play;
    private LinearLayoutCompat layout_look;
    private TextView tv_disk;
    private TextView tv_download_count;
    private FrameLayout container_ad;
    private BaseAdView mAdView;

    /**
     * The channel is stored as JSON in the arguments so it survives fragment recreation;
     * onBindView parses it back with GsonUtils.
     */
    public static DownLoadFragment newInstance(Channel channelBean) {
        DownLoadFragment fragment = new DownLoadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel", GsonUtils.toJson(channelBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_download;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        iv_back = view.findViewById(R.id.iv_back);
        tv_count = view.findViewById(R.id.tv_count);
        layout_ad_play = view.findViewById(R.id.layout_ad_play);
        tv_episode_line = view.findViewById(R.id.tv_episode_line);
        recyclerView_episode = view.findViewById(R.id.recyclerView_episode);
        layout_look = view.findViewById(R.id.layout_look);
        tv_disk = view.findViewById(R.id.tv_disk);
        container_ad = view.findViewById(R.id.container_ad);
        tv_download_count = view.findViewById(R.id.tv_download_count);

        // Assumes the arguments were set by newInstance. Without them getArguments() is null and
        // this line throws.
        mChannelBean = GsonUtils.fromJson(getArguments().getString("channel"), Channel.class);

        // Only the first source is loaded at start. If there are no sources, mChannelEpisode stays
        // the empty list from its initializer.
        mSourceList = mChannelBean.getSources();
        if (mSourceList != null && mSourceList.size() != 0) {
            tv_episode_line.setText(mSourceList.get(0).getTitle());
            mChannelEpisode = mSourceList.get(0).getStreams();
            if (mChannelEpisode != null && !mChannelEpisode.isEmpty()) {
                for (int i = 0; i < mChannelEpisode.size(); i++) {
                    // Each episode gets the parent channel's type, so the episode wrapped into a
                    // DownLoadBean on tap carries it.
                    mChannelEpisode.get(i).setChannelType(mChannelBean.getChannelType());
                }
            }
        }

        iv_back.setOnClickListener(view1 -> pop());
        layout_ad_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_episode_line.setOnClickListener(v -> {
            if (mSourceList != null) {
                ChannelSourcePopup popup = new ChannelSourcePopup(mActivity, mSourceList, mSourcePosition);
                popup.setSelectedVideoVipListener(position -> {
                    mSourcePosition = position;
                    mChannelEpisode = mSourceList.get(position).getStreams();
                    if (mChannelEpisode != null && !mChannelEpisode.isEmpty()) {
                        for (int i = 0; i < mChannelEpisode.size(); i++) {
                            mChannelEpisode.get(i).setChannelType(mChannelBean.getChannelType());
                        }
                        // The channel's episode list is replaced only when the new source has
                        // streams. A source with null streams leaves mChannelEpisode null until
                        // updateDownloadData replaces it.
                        mChannelBean.setEpisode(mChannelEpisode);
                    }
                    tv_episode_line.setText(mSourceList.get(mSourcePosition).getTitle());
                    // The adapter still holds the old source's list. This call recomputes the
                    // checked flags and hands the new list over through setNewInstance.
                    updateDownloadData();
                });
                new XPopup.Builder(getContext())
                        .animationDuration(300)
                        .enableDrag(false)
                        .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
                        .asCustom(popup)
                        .show();
            }
        });
        // Movies and variety shows use a vertical list; TV and any other type use a five-column
        // grid.
        int channelType = mChannelBean.getChannelType();
        if (channelType == ChannelEnums.MOVIE.getType()) {
            recyclerView_episode.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        } else if (channelType == ChannelEnums.TV.getType()) {
            recyclerView_episode.setLayoutManager(new GridLayoutManager(mActivity, 5));
        } else if (channelType == ChannelEnums.VARIETY.getType()) {
            recyclerView_episode.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        } else {
            recyclerView_episode.setLayoutManager(new GridLayoutManager(mActivity, 5));
        }

        mDownLoadEpisodeAdapter = new DownLoadEpisodeAdapter(mChannelEpisode, channelType);
        recyclerView_episode.setAdapter(mDownLoadEpisodeAdapter);
        mDownLoadEpisodeAdapter.setOnItemClickListener((adapter, view12, position) -> {
            // A checked episode is already downloading or done, so tapping it again posts nothing.
            if (!mChannelEpisode.get(position).isChecked()) {
                DownLoadBean downLoadBean = new DownLoadBean();
                downLoadBean.setChannelEpisode(mChannelEpisode.get(position));
                // The channel id is narrowed to int; ids beyond the int range would wrap.
                downLoadBean.setChannelId((int) mChannelBean.getId());
                downLoadBean.setTitle(mChannelBean.getTitle());
                downLoadBean.setImageUrl(mChannelBean.getImageUrl());
                EventBus.getDefault().post(new DownLoadTaskEvent("start_url", downLoadBean));
                // The refresh below clears this flag again unless a matching row already exists in
                // the tables. The "download_start" event later triggers another refresh.
                mChannelEpisode.get(position).setChecked(true);
                updateDownloadData();
            }
        });
        layout_look.setOnClickListener(view13 -> {
            // A null flag makes the list open on the finished tab and simply pop on back.
            start(DownLoadListFragment.newInstance(null));
        });
        updateDownloadData();

        // The banner is kept in mAdView so onDestroy can destroy it. removeAllViews ensures the
        // container holds only this one banner.
        BaseAdView adView = new AdView(mActivity);
        mAdView = adView;
        adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        container_ad.removeAllViews();
        container_ad.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Matching is by task name "channelTitle@episodeTitle". For example, a channel "Show" with an
     * episode "E01" is checked when either table has a task named "Show@E01". Both tables are
     * scanned against every episode, so the cost is tasks × episodes.
     */
    private void updateDownloadData() {
        if (mChannelEpisode == null) {
            mChannelEpisode = new ArrayList<>();
        }
        // Flags are reset first so that episodes whose task was deleted from both tables show as
        // unchecked again.
        for (int i = 0; i < mChannelEpisode.size(); i++) {
            mChannelEpisode.get(i).setChecked(false);
        }
        mDownloadingInfoItems = M3U8dbManager.getInstance(M3U8Library.getContext()).downingDao().getAll();
        for (int i = 0; i < mDownloadingInfoItems.size(); i++) {
            for (int j = 0; j < mChannelEpisode.size(); j++) {
                if ((mChannelBean.getTitle() + "@" + mChannelEpisode.get(j).getTitle()).equals(mDownloadingInfoItems.get(i).getTaskName())) {
                    mChannelEpisode.get(j).setChecked(true);
                }
            }
        }
        mDoneInfoItems = M3U8dbManager.getInstance(M3U8Library.getContext()).doneDao().getAll();
        for (int i = 0; i < mDoneInfoItems.size(); i++) {
            for (int j = 0; j < mChannelEpisode.size(); j++) {
                if ((mChannelBean.getTitle() + "@" + mChannelEpisode.get(j).getTitle()).equals(mDoneInfoItems.get(i).getTaskName())) {
                    mChannelEpisode.get(j).setChecked(true);
                }
            }
        }
        // The badge counts only the downloading table; finished tasks are not included.
        int count = mDownloadingInfoItems.size();
        tv_download_count.setText(count + "");
        mDownLoadEpisodeAdapter.setNewInstance(mChannelEpisode);
        mDownLoadEpisodeAdapter.notifyDataSetChanged();
        // Shows the free external storage, converted by BytesUtil.bytes2kb, as text.
        tv_disk.setText("剩余" + BytesUtil.bytes2kb(SDCardUtils.getExternalAvailableSize()) + "空间可用，");
    }

    /**
     * Destroys the banner before the fragment goes away and returns the status bar to black after
     * the colour set in onSupportVisible.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
        super.onDestroy();
        BarUtils.setStatusBarColor(mActivity, Color.BLACK);
    }

    /**
     * Delivered on the main thread because the refresh touches views. Only the three progress
     * types trigger a refresh; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownLoadTaskEvent event) {
        switch (event.getType()) {
            case "download_start":
            case "download_listen":
            case "download_success":
                updateDownloadData();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. Any missed while stopped are
        // covered by the refresh in onSupportVisible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.c_splash));
        BarUtils.setStatusBarLightMode(mActivity, false);
        updateDownloadData();
    }

    private void loadReward() {

    }

    private void showReward() {

    }
}
