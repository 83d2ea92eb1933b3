/*
 * Runs a DLNA cast session for one episode of a channel. It reads the serialized channel, episode
 * index and channel type from its arguments, builds the title and play URL for that episode, and
 * casts it to the device held by CastDeviceManager unless that manager reports this channel is
 * already being cast. Action callbacks registered with DLNACastManager update the shared isPlaying
 * flag and the play/pause button, while button handlers send stop, pause, play, volume and episode
 * commands. A TimeTimer polls the device position on each tick and feeds duration, the position
 * text and the seek bar, and the seek listener reads duration back. The cast service is bound in
 * onStart and unbound in onDestroy, which also unregisters the callbacks and cancels the timer.
 */
package com.bramenia.tvcat.ui.home.video;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.fourthline.cling.model.ModelUtil;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

import com.android.cast.dlna.dmc.DLNACastManager;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.bean.CastDevice;
import com.bramenia.tvcat.ui.event.CastEvent;
import com.bramenia.tvcat.ui.home.video.adapter.CastEpisodeAdapter;
import com.bramenia.tvcat.ui.view.PagerGridLayoutManager;
import com.bramenia.tvcat.utils.CastDeviceManager;
import com.bramenia.tvcat.utils.DensityUtil;
import com.bramenia.tvcat.utils.TimeTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.fourthline.cling.support.model.PositionInfo;

public class CastDevicesFragment extends ProxyFragment {
    /**
     * Total passed as the first argument of the position-polling TimeTimer, next to an interval of
     * 1000, so 3600000 / 1000 gives 3600 intervals.
     */
    private static final int TIME = 3600000;
    private ImageView iv_back, iv_close,iv_play_state;
    private FrameLayout container_ad;
    private LinearLayoutCompat layout_volume_reduce, layout_volume_add, layout_play_state,layout_witch_device;
    private TextView tv_play_state,tv_title,tv_channel_title,tv_position;
    /**
     * Recomputed by set_Channel_title for the current mEpisodePosition and read whenever a
     * CastDevice is built, so they must be refreshed before each cast.
     */
    private String title, playUrl;
    private Channel mChannelBean;
    private String mChannelTitle;
    private List<Channel> mChannelEpisode;
    /**
     * Index into mChannelEpisode, taken from the arguments and replaced on each episode click; it
     * is also handed to CastFragment when switching devices.
     */
    private int mEpisodePosition;
    private CastEpisodeAdapter mPlayEpisodeAdapter;
    private PagerGridLayoutManager mPagerGridLayoutManager;
    /**
     * Compared against ChannelEnums types to choose the title wording, the column count and
     * whether the episode list is shown.
     */
    private int mType;
    private SeekBar progress;
    private RecyclerView recyclerView_episode;
    /**
     * Local copy of the device volume, starting at 6 until the device answers; the volume buttons
     * step it by one and send the new value.
     */
    private int mCurrentVolume = 6;
    /**
     * Mirrors the last successful play or pause callback and decides which command the play-state
     * button sends; it starts true, so the first press sends pause.
     */
    private boolean isPlaying = true;
    /**
     * Assigned from CastDeviceManager in onBindView and used as the target for casting, the volume
     * query and every position poll.
     */
    private Device<?, ?, ?> device;
    private TimeTimer timeTimer;
    /**
     * Track length in seconds from the latest position poll; it stays 0 until a poll reports a
     * duration.
     */
    private long duration;

    /**
     * Only a successful play flips isPlaying; a failure is ignored, so the button keeps its
     * previous state.
     */
    private ICastInterface.PlayEventListener mPlayEventListener = new ICastInterface.PlayEventListener() {
        @Override
        public void onSuccess(Void result) {
            isPlaying = true;
            showView();
        }

        @Override
        public void onFailed(String errMsg) {
        }
    };
    /**
     * Mirror of the play listener: a successful pause sets isPlaying false and redraws the button,
     * and a failure changes nothing.
     */
    private ICastInterface.PauseEventListener mPauseEventListener = new ICastInterface.PauseEventListener() {
        @Override
        public void onSuccess(Void result) {
            isPlaying = false;
            showView();
        }

        @Override
        public void onFailed(String errMsg) {
        }
    };
    /**
     * Seek results are ignored; the next position poll moves the seek bar to the device's reported
     * position.
     */
    private ICastInterface.SeekToEventListener mSeekToEventListener = new ICastInterface.SeekToEventListener() {
        @Override
        public void onSuccess(Long result) {
        }

        @Override
        public void onFailed(String errMsg) {
        }
    };
    /**
     * 音量事件监听
     */
    private ICastInterface.CastEventListener mCastEventListener = new ICastInterface.CastEventListener() {
        // A volume failure shows a toast and also pops this fragment, leaving the cast screen.
        @Override
        public void onSuccess(String result) {
            ToastUtils.showShort(AppResources.string.cast_volume_success);
        }

        @Override
        public void onFailed(String errMsg) {
            ToastUtils.showShort(AppResources.string.cast_volume_fail);
            pop();
        }
    };

    /**
     * The channel is stored as JSON so the Bundle holds only a string and two ints; onBindView
     * reads back the same three keys, so the names must stay in step.
     */
    public static CastDevicesFragment newInstance(Channel channelBean, int position, int type) {
        CastDevicesFragment fragment = new CastDevicesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel", GsonUtils.toJson(channelBean));
        bundle.putInt("position", position);
        bundle.putInt("channelType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the title from the episode at mEpisodePosition. For a TV channel "X" whose episode
     * title is "3" it gives "X  第3集"; variety uses 期 and cartoon uses 集, while any other type gets
     * the bare episode title after two spaces. It needs mChannelEpisode non-null and the index in
     * range, and tv_channel_title already bound.
     */
    private void set_Channel_title() {
        if (mType == ChannelEnums.TV.getType()) {
            title = mChannelTitle + "  第"+mChannelEpisode.get(mEpisodePosition).getTitle() + "集";
            playUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
            tv_channel_title.setText(title);
        } else if(mType == ChannelEnums.VARIETY.getType()){
            title = mChannelTitle + "  第"+mChannelEpisode.get(mEpisodePosition).getTitle() + "期";
            playUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
            tv_channel_title.setText(title);
        }else if(mType == ChannelEnums.CARTOON.getType()){
            title = mChannelTitle + "  第"+mChannelEpisode.get(mEpisodePosition).getTitle() + "集";
            playUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
            tv_channel_title.setText(title);
        }else{
            title = mChannelTitle + "  "+mChannelEpisode.get(mEpisodePosition).getTitle();
            playUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
            tv_channel_title.setText(title);
        }

    }

    /**
     * ThreadUtils posts the update to the UI thread, so cast callbacks can call this from any
     * thread. The button shows the action it will take next: while playing it shows pause.
     */
    private void showView() {
        ThreadUtils.runOnUiThread(() -> {
            if (isPlaying) {
                iv_play_state.setImageResource(AppResources.drawable.ic_cast_pause);
                tv_play_state.setText(AppResources.string.cast_pause);
            } else {
                iv_play_state.setImageResource(AppResources.drawable.ic_cast_play);
                tv_play_state.setText(AppResources.string.cast_play);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Posts the same "cast_back" event as the back icon before normal back handling.
        EventBus.getDefault().post(new CastEvent("cast_back"));
        return super.onBackPressedSupport();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, AppResources.color.cast_bg));
        BarUtils.setStatusBarLightMode(mActivity, false);
        Bundle bundle = getArguments();
        // Reverses the JSON written by newInstance, so the fragment must be created through
        // newInstance for the "channel" key to exist.
        mChannelBean = GsonUtils.fromJson(bundle.getString("channel"), Channel.class);
        mEpisodePosition = bundle.getInt("position");
        mType = bundle.getInt("channelType");
        mChannelTitle = mChannelBean.getTitle();
        mChannelEpisode = mChannelBean.getEpisode();
        iv_back = view.findViewById(AppResources.Id.iv_back);
        iv_close = view.findViewById(AppResources.Id.iv_close);
        tv_title = view.findViewById(AppResources.Id.tv_title);
        container_ad = view.findViewById(AppResources.Id.container_ad);
        layout_volume_reduce = view.findViewById(AppResources.Id.layout_volume_reduce);
        layout_volume_add = view.findViewById(AppResources.Id.layout_volume_add);
        layout_play_state = view.findViewById(AppResources.Id.layout_play_state);
        iv_play_state = view.findViewById(AppResources.Id.iv_play_state);
        tv_play_state = view.findViewById(AppResources.Id.tv_play_state);
        tv_channel_title = view.findViewById(AppResources.Id.tv_channel_title);
        tv_position = view.findViewById(AppResources.Id.tv_position);
        progress = view.findViewById(AppResources.Id.progress);
        layout_witch_device = view.findViewById(AppResources.Id.layout_witch_device);
        recyclerView_episode = view.findViewById(AppResources.Id.recyclerView_episode);
        // Runs only after tv_channel_title has been looked up, because set_Channel_title writes to
        // it.
        set_Channel_title();
        ViewGroup.LayoutParams layoutParams = recyclerView_episode.getLayoutParams();
        // Five episodes per page by default; only variety drops to three. Every branch uses the
        // same dp_55 height, converted to dp and back to px.
        int column = 5;
        int height;
        if (mType == ChannelEnums.MOVIE.getType() || mType == ChannelEnums.TV.getType()) {
            height = DensityUtil.dp2px(mActivity, SizeUtils.px2dp(mActivity.getResources().getDimensionPixelSize(AppResources.dimen.dp_55)));
        }else if(mType == ChannelEnums.VARIETY.getType()){
            height = DensityUtil.dp2px(mActivity, SizeUtils.px2dp(mActivity.getResources().getDimensionPixelSize(AppResources.dimen.dp_55)));
            column = 3;
        } else if(mType == ChannelEnums.CARTOON.getType()){
            height = DensityUtil.dp2px(mActivity, SizeUtils.px2dp(mActivity.getResources().getDimensionPixelSize(AppResources.dimen.dp_55)));
        }else {
            height = DensityUtil.dp2px(mActivity, SizeUtils.px2dp(mActivity.getResources().getDimensionPixelSize(AppResources.dimen.dp_55)));
        }
        // Movies hide the episode list, but the adapter and layout manager below are still set up.
        if (mType == ChannelEnums.MOVIE.getType()) {
            recyclerView_episode.setVisibility(View.GONE);
        } else {
            recyclerView_episode.setVisibility(View.VISIBLE);
        }
        layoutParams.height = height;
        recyclerView_episode.setLayoutParams(layoutParams);
        // one row, horizontal paging
        mPagerGridLayoutManager = new PagerGridLayoutManager(1, column, PagerGridLayoutManager.HORIZONTAL);
        // 处理滑动冲突
        mPagerGridLayoutManager.setHandlingSlidingConflictsEnabled(true);
        recyclerView_episode.setLayoutManager(mPagerGridLayoutManager);
        mPlayEpisodeAdapter = new CastEpisodeAdapter(mChannelEpisode);
        recyclerView_episode.setAdapter(mPlayEpisodeAdapter);
        mPlayEpisodeAdapter.setItemChecked(mEpisodePosition);
        // Opens on the page holding the current episode: with 5 columns, index 12 gives page 12 /
        // 5 = 2.
        mPagerGridLayoutManager.scrollToPagerIndex(mEpisodePosition / column);
        mPlayEpisodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // An episode click recasts to the same device without leaving this screen.
                mEpisodePosition = position;
                recyclerView_episode.smoothScrollToPosition(position);
                mPlayEpisodeAdapter.setItemChecked(position);
                // Must run before the CastDevice is built so playUrl and title describe the
                // clicked episode and not the previous one.
                set_Channel_title();
                CastDevice newCastDevice = new CastDevice(String.valueOf(mChannelEpisode.get(mEpisodePosition).getId()), playUrl, title);
                // device is read when the click happens, by which time it has been assigned
                // further down in onBindView.
                DLNACastManager.getInstance().cast(device, newCastDevice);
                CastDeviceManager.getInstance().startConnected();
            }
        });

        // add listener
        DLNACastManager.getInstance().registerActionCallbacks(mPlayEventListener);
        DLNACastManager.getInstance().registerActionCallbacks(mPauseEventListener);
        DLNACastManager.getInstance().registerActionCallbacks(mSeekToEventListener);
        DLNACastManager.getInstance().registerActionCallbacks(mCastEventListener);

        device = CastDeviceManager.getInstance().getConnectedDevice();
        // Casting happens only when CastDeviceManager says this channel title is not the one being
        // cast, so reopening the screen for the current channel leaves playback running.
        if (!CastDeviceManager.getInstance().isCastCurrentChannel(mChannelBean.getTitle())) {
            CastDevice newCastDevice = new CastDevice(String.valueOf(mChannelEpisode.get(mEpisodePosition).getId()), playUrl, title);
            DLNACastManager.getInstance().cast(device, newCastDevice);
            CastDeviceManager.getInstance().startConnected();
        }

        // The volume query is asynchronous; until it answers, button presses step from 6, and a
        // null reply also falls back to 6.
        DLNACastManager.getInstance().getVolumeInfo(device, new ICastInterface.GetInfoListener<Integer>() {
            @Override
            public void onGetInfoResult(@Nullable Integer integer, @Nullable String errMsg) {
                com.blankj.utilcode.util.LogUtils.eTag("XDD", "integer:  " + integer + "  errMsg:  " + errMsg);
                mCurrentVolume = integer != null ? integer : 6;
            }
        });

        // Close stops playback, clears the connected state and pops without posting "cast_back",
        // unlike the back icon.
        iv_close.setOnClickListener(view1 -> {
            DLNACastManager.getInstance().stop();
            CastDeviceManager.getInstance().stopConnected();
            pop();
        });
        tv_title.setText(CastDeviceManager.getInstance().getConnectedDeviceName());
        // Back keeps the connection and only tells listeners via "cast_back" before popping.
        iv_back.setOnClickListener(view1 -> {
            EventBus.getDefault().post(new CastEvent("cast_back"));
            pop();
        });
        // 降低音量
        layout_volume_reduce.setOnClickListener(view1 -> {
            mCurrentVolume--;
            // Keeps the volume from going below 0 when reduce is pressed repeatedly.
            if (mCurrentVolume < 0) {
                mCurrentVolume = 0;
            }
            DLNACastManager.getInstance().setVolume(mCurrentVolume);
        });
        // 提高音量
        layout_volume_add.setOnClickListener(view1 -> {
            mCurrentVolume++;
            DLNACastManager.getInstance().setVolume(mCurrentVolume);
        });
        layout_play_state.setOnClickListener(view1 -> {
            // The command depends on isPlaying, which changes only when the matching listener
            // reports success, so the label can lag a slow device.
            if (isPlaying) {
                DLNACastManager.getInstance().pause();
            } else {
                DLNACastManager.getInstance().play();
            }
        });

        // Switching devices stops playback, clears the connection and replaces this fragment with
        // CastFragment carrying the same channel, episode index and type.
        layout_witch_device.setOnClickListener(view1 -> {
            DLNACastManager.getInstance().stop();
            CastDeviceManager.getInstance().stopConnected();
            startWithPop(CastFragment.newInstance(mChannelBean,mEpisodePosition,mType));
        });
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressLong, boolean fromUser) {
                if (fromUser) {
                    // Only user drags seek, so the setProgress calls from the position poll never
                    // echo back as seeks. The progress value is taken as a percentage of duration:
                    // duration 600 at progress 50 gives 300, which goes through the ModelUtil
                    // round trip and is then multiplied by 1000 before seekTo. Until the first
                    // poll sets duration, it is 0 and any drag seeks to 0.
                    DLNACastManager.getInstance().seekTo(ModelUtil.fromTimeString(ModelUtil.toTimeString((long) (duration * progressLong * 0.01))) * 1000L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The null check keeps a single polling timer even if onBindView runs again for this
        // instance.
        if (timeTimer == null) {
            timeTimer = new TimeTimer(TIME,1000) {
                @Override
                public void onFinish() {
    
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick queries the position; the reply is handled through
                    // ThreadUtils.runOnUiThread before touching views.
                    DLNACastManager.getInstance().getPositionInfo(device, new ICastInterface.GetInfoListener<PositionInfo>() {
                        @Override
                        public void onGetInfoResult(@Nullable PositionInfo positionInfo, @Nullable String errMsg) {
                            if (positionInfo != null) {
                                ThreadUtils.runOnUiThread(()->{
                                    // A duration of 0 hides the position text, while the seek bar
                                    // still receives the reported percentage.
                                    if(positionInfo.getTrackDurationSeconds() == 0){
                                        tv_position.setVisibility(View.GONE);
                                    }else{
                                        tv_position.setVisibility(View.VISIBLE);
                                    }
                                    // Saved for the seek listener, which turns a drag percentage
                                    // into seconds using this value.
                                    duration = positionInfo.getTrackDurationSeconds();
                                    tv_position.setText(positionInfo.getRelTime() + "/" + positionInfo.getTrackDuration());
                                    // Set with fromUser false, so this update does not trigger a
                                    // seek.
                                    progress.setProgress(positionInfo.getElapsedPercent());
                                });
                            } else {
                                // When no position info arrives, only the text is hidden; duration
                                // and the seek bar keep their last values.
                                ThreadUtils.runOnUiThread(()->{
                                   tv_position.setVisibility(View.GONE);
                                    
                                });
                            }

                        }
                    });
                }
            };
            timeTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the changes made at bind and start time: resets the status bar colour to 0, drops
        // the action callbacks, unbinds the cast service and stops polling.
        BarUtils.setStatusBarColor(mActivity, 0);
        DLNACastManager.getInstance().unregisterActionCallbacks();
        DLNACastManager.getInstance().unbindCastService(mActivity);
        if (timeTimer != null) {
            timeTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast service is bound on each start and unbound only in onDestroy.
        DLNACastManager.getInstance().bindCastService(mActivity);
    }

    @Override
    public Object setLayout() {
        // Layout resource that holds every view looked up in onBindView.
        return AppResources.layout.fragment_cast_devices;
    }

}
