/*
 * Plays an episode of a Channel full-screen in a GSY-based player and keeps its watch progress up
 * to date. onBindView rebuilds the Channel from the fragment arguments, seeds the progress fields
 * from the episode's done info, configures the player in initVideoPlayer and starts it through
 * startPlayLogic. The progress listener keeps historyPosition and historyDuration current, and
 * many player callbacks and lifecycle hooks call saveHistory, which writes them into the channel
 * bean and passes them to DownloadPresenter.updateDoneWatch. Switching episodes inside the player
 * resets progress, and PlayEvent messages received between onStart and onStop change playback
 * speed.
 */
package com.bramenia.tvcat.ui.home.video;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.eprendre.base.utils.M3u8DoneInfoBean;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.UApp;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.download.control.DownloadPresenter;
import com.bramenia.tvcat.ui.event.PlayEvent;
import com.bramenia.tvcat.ui.view.BrameniaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.ThreadMode;

public class PlayV2LocalFragment extends BaseLazyFragment {

    private static final String TAG = "PlayV2LocalFragment";
    private static final int OFFSET = 21;
    private static final int TIME = 3600;

    private static final int TIME_DEFAULT = 900000;
    private static final int TIME_CHANNEL_DIF = 600000;
    private static final int TIME_DEFAULT_DIF = 120000;

    private BrameniaPlayer mVideoPlayer;
    private OrientationUtils mOrientationUtils;
    /**
     * isPlay turns true once a video is prepared and isPause tracks visibility;
     * onConfigurationChanged only forwards rotation while both allow it.
     */
    private boolean isPlay = false;
    private boolean isPause = true;

    private int mType;
    private int mEpisodePosition;
    private int mChannelId;

    private String mPlayUrl;
    private String mChannelTitle;
    private Channel mChannelBean;
    private M3u8DoneInfoBean doneInfo;

    private List<Channel> mChannelEpisode = new ArrayList<>();

    /**
     * Latest progress reported by the player; duration starts at 1 and is set back to 1 on every
     * episode switch, with position reset to 0.
     */
    private long historyPosition = 0;
    private long historyDuration = 1;


    private long TOUCH_TIME = 0;

    @Override
    public Object setLayout() {
        return R.layout.fragment_play_local;
    }

    /**
     * Needs mVideoPlayer already looked up, so onBindView calls it only after findViewById.
     */
    private void initVideoPlayer() {
        mOrientationUtils = new OrientationUtils(mActivity, mVideoPlayer);

        new GSYVideoOptionBuilder().setIsTouchWiget(true).setIsTouchWigetFull(true).setLockLand(false)
                .setAutoFullWithSize(false).setShowFullAnimation(false).setNeedLockFull(true).setSeekRatio(16.0f)
                .setRotateWithSystem(true).setOnlyRotateLand(true).setNeedOrientationUtils(true).setRotateViewAuto(true)
                .setReleaseWhenLossAudio(false).setNeedShowWifiTip(true).setShowPauseCover(true).setCacheWithPlay(false)
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    // Called repeatedly during playback; it only updates the fields, and nothing
                    // is stored until saveHistory runs.
                    historyPosition = currentPosition;
                    historyDuration = duration;
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Every callback below calls saveHistory after the library's default handling,
                    // so progress is written on start, stop, seek, error, completion and
                    // full-screen changes.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        super.onClickResumeFullscreen(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                        super.onClickSeekbar(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {
                        super.onClickSeekbarFullscreen(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickStartThumb(String url, Object... objects) {
                        super.onClickStartThumb(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        super.onClickStopFullscreen(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Marks playback as started so rotation is handled, then seeks to the
                        // bean's stored position; after an episode switch that position was set to
                        // 0 by saveHistory, so the new episode plays from its start.
                        isPlay = true;
                        mVideoPlayer.seekTo(mChannelBean.getHistoryPosition());
                        saveHistory();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        saveHistory();
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        saveHistory();
                    }
                }).setLockClickListener((v, hasFocus) -> {
                    // While the screen lock has focus, automatic orientation is turned off;
                    // releasing the lock turns it back on.
                    if (mOrientationUtils != null) mOrientationUtils.setEnable(!hasFocus);
                }).build(mVideoPlayer);

        mVideoPlayer.setPlayMode(1);

        // After a 50 ms delay on the UI thread, orientation is resolved as if clicked and the
        // player opens its full-screen window.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            mOrientationUtils.resolveByClick();
            mVideoPlayer.startWindowFullscreen(mActivity, true, true);
        }, 50);

        // Leaving full screen through the player's back control also closes this fragment.
        mVideoPlayer.setBackFromFullScreenListener(v -> {
            mVideoPlayer.onBackFullscreen();
            pop();
        });

        // On an episode switch the current URL and done info follow the new index, and progress is
        // reset to 0 of 1 and saved, so the bean records the new episode with no progress.
        mVideoPlayer.setOnVideoStreamListener(position -> {
            mEpisodePosition = position;
            mPlayUrl = mChannelEpisode.get(position).getPlayUrl();
            doneInfo = mChannelEpisode.get(position).getDoneInfo();
            historyPosition = 0;
            historyDuration = 1;
            saveHistory();
            return;
        });
    }

    /**
     * The channel travels as Gson JSON under the keys "channel" and "episodePosition", and
     * onBindView reads back those same keys.
     */
    public static PlayV2LocalFragment newInstance(Channel channel, int episodePosition) {
        PlayV2LocalFragment fragment = new PlayV2LocalFragment();
        Bundle args = new Bundle();
        args.putString("channel", GsonUtils.toJson(channel));
        args.putInt("episodePosition", episodePosition);
        fragment.setArguments(args);
        return fragment;
    }

    private void saveHistory() {
        // Returns without storing anything when there is no channel or no episodes.
        if (mChannelBean == null || mChannelEpisode == null || mChannelEpisode.size() == 0)
            return;
        mChannelBean.setHistoryEpisode(mEpisodePosition);
        mChannelBean.setHistoryPosition(historyPosition);
        mChannelBean.setHistoryDuration(historyDuration);

        // The watch progress is stored against the task data of the current episode's done info.
        DownloadPresenter.updateDoneWatch(doneInfo.getTaskData(), historyPosition, historyDuration);
    }

    /**
     * Builds the title from the channel type: TV and CARTOON add 第…集, VARIETY adds 第…期, and any
     * other type adds only the episode title; for example, channel "Show" with TV episode title
     * "3" gives "Show  第3集". mEpisodePosition must be a valid index into mChannelEpisode.
     */
    private void startPlayLogic(String url) {
        String title = "";
        if (mType == ChannelEnums.TV.getType())
            title = mChannelTitle + "  第" + mChannelEpisode.get(mEpisodePosition).getTitle() + "集";
        else if (mType == ChannelEnums.VARIETY.getType())
            title = mChannelTitle + "  第" + mChannelEpisode.get(mEpisodePosition).getTitle() + "期";
        else if (mType == ChannelEnums.CARTOON.getType())
            title = mChannelTitle + "  第" + mChannelEpisode.get(mEpisodePosition).getTitle() + "集";
        else {
            title = mChannelTitle + "  " + mChannelEpisode.get(mEpisodePosition).getTitle();
        }
        // The player receives the bean and episode list before setUp.
        mVideoPlayer.updateChannelBean(mChannelBean, mChannelEpisode);

        // Start position comes from the bean, which onBindView filled from the episode's stored
        // watch position.
        mVideoPlayer.setSeekOnStart(mChannelBean.getHistoryPosition());
        mVideoPlayer.setUp(url, false, title);
        mVideoPlayer.startPlayLogic();
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The pause runs 200 ms later on the UI thread, so the player is checked for null again
        // inside the task; isPause is set at once so rotation is ignored from now on.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (mVideoPlayer != null) {
                mVideoPlayer.onVideoPause();
            }
        }, 200);
        isPause = true;
        saveHistory();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resuming clears isPause, which turns rotation handling back on, and then saves progress.
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoResume(true);
        }
        isPause = false;
        saveHistory();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false lets the fragment framework go on with its usual back handling after
        // leaving full screen.
        mVideoPlayer.onBackFullscreen();
        return false;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        BarUtils.setStatusBarColor(mActivity, Color.BLACK);
        BarUtils.setStatusBarLightMode(mActivity, false);
        GSYVideoManager.instance().initContext(UApp.getApplication());
        mVideoPlayer = rootView.findViewById(R.id.videoPlayer);
        Bundle bundle = getArguments();
        mChannelBean = GsonUtils.fromJson(bundle.getString("channel"), Channel.class);
        mEpisodePosition = bundle.getInt("episodePosition");
        mChannelEpisode = mChannelBean.getEpisode();
        mType = mChannelBean.getChannelType();
        mChannelId = (int)mChannelBean.getId();
        mChannelTitle = mChannelBean.getTitle();
        doneInfo = mChannelEpisode.get(mEpisodePosition).getDoneInfo();
        initVideoPlayer();
        // Any history in the passed Channel is replaced by the watch position and duration stored
        // in the episode's done info.
        mChannelBean.setHistoryPosition(doneInfo.getWatchPosition());
        mChannelBean.setHistoryDuration(doneInfo.getWatchDuration());
        historyPosition = mChannelBean.getHistoryPosition();
        historyDuration = mChannelBean.getHistoryDuration();
        mPlayUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
        mVideoPlayer.updateEpisodePosition(mEpisodePosition);
        startPlayLogic(mPlayUrl);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mVideoPlayer.onConfigurationChanged(mActivity, newConfig, mOrientationUtils);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The fragment opens and closes with no transition animation.
        return new DefaultNoAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and orientation listener are released first; the bean and progress fields
        // remain, so the final saveHistory still stores the last reported progress.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        saveHistory();
        // Sets the status bar color back to 0, which is fully transparent, after the black bar set
        // in onBindView.
        BarUtils.setStatusBarColor(mActivity, 0);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and unregistration in onStop are paired, so events only arrive
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; for "play_speed" the message is cast to float and used as the
     * player speed, and all other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayEvent event) {
        switch (event.getType()) {
            case "play_speed":
                if (mVideoPlayer != null) {
                    mVideoPlayer.setSpeed((float)event.getMessage());
                }
                break;
        }
    }
}
