/*
 * Extends the GSY standard video player with episode switching, playback speed, landscape popups,
 * casting and a floating small window. It holds the show (mChannelBean), its episode list, the
 * current episode index, the play mode and the chosen speed. Entering fullscreen creates a second
 * instance, and startWindowFullscreen copies this state into it; resolveNormalVideoShow copies it
 * back when fullscreen ends. Each episode change goes through switchNextPlay, which sets the seek
 * position, sets up the URL, starts playback and resumes.
 */
package com.bramenia.tvcat.ui.view;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.UApp;
import com.bramenia.tvcat.net.inter.IOnCastListener;
import com.bramenia.tvcat.net.inter.IOnVideoStreamListener;
import com.bramenia.tvcat.ui.popup.LandEpisodePopup;
import com.bramenia.tvcat.ui.popup.LandPlaySetPopup;
import com.bramenia.tvcat.ui.popup.SpeedPlayPopup;
import com.bramenia.tvcat.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import com.yhao.floatwindow.FloatWindow;

import com.lxj.xpopup.XPopup;

public class BrameniaPlayer extends StandardGSYVideoPlayer {

    /**
     * Play modes: local mode plays without cache and hides the fullscreen and cast buttons in both
     * views; net mode plays with cache and shows them.
     */
    public static final int PLAY_MODE_NET = 0;
    public static final int PLAY_MODE_LOCAL = 1;

    private TextView mLandEpisodeButton;
    private TextClock mTimeButton;
    private TextView mSpeedPlayButton;
    private ImageView mNextButton;
    private ImageView mMoreSetImageView;
    private ImageView mCastImageView;
    private LinearLayout mSpeedHintLayout;

    /**
     * Show whose type and title build episode titles; it is null until updateChannelBean, and the
     * next and episode handlers dereference it.
     */
    private Channel mChannelBean;
    /**
     * Shared by reference with the fullscreen instance and replaced as a whole by
     * updateChannelBean.
     */
    private List<Channel> mChannelEpisode = new ArrayList<>();
    private SpeedPlayPopup mSpeedPlayPopup;
    private LandEpisodePopup mLandEpisodePopup;

    private IOnVideoStreamListener mOnVideoStreamListener;
    private IOnCastListener mOnCastListener;
    private GSYVideoHelper mSmallVideoHelper;

    private int mPlayMode = PLAY_MODE_NET;

    private static final long WAIT_TIME = 5000;   // 5秒时间
    private long TOUCH_TIME = 0;
    /**
     * Index into mChannelEpisode of the playing episode; the next button is hidden once it reaches
     * size - 1.
     */
    private int mCurrentEpisodePosition;
    /**
     * Speed the user picked; touchSurfaceUp restores it after the long-press 2x boost.
     */
    private float mPlaySpeed = 1.0f;

    public BrameniaPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BrameniaPlayer(Context context) {
        super(context);
    }

    public BrameniaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The normal view hides the title, and the fullscreen copy shows it at sp_16; the pixel
        // dimension is converted because setTextSize takes sp.
        mTitleTextView.setVisibility(INVISIBLE);
        mTitleTextView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sp_14)));
        mNextButton = findViewById(R.id.iv_switch_next);
        mSpeedPlayButton = findViewById(R.id.tv_speed_play);
        mLandEpisodeButton = findViewById(R.id.tv_land_episode);
        mTimeButton = findViewById(R.id.tv_time);
        mMoreSetImageView = findViewById(R.id.iv_more_set);
        mCastImageView = findViewById(R.id.iv_cast);
        mSpeedHintLayout = findViewById(R.id.layout_speed_hint);

        // Handed to the fullscreen instance and back, so both views share one helper.
        mSmallVideoHelper = new GSYVideoHelper(context);

        // Advances the index before reading the list, then hides the button if the new index is
        // the last one. For example, with 5 episodes, 3 becomes 4 and 4 >= 4 hides it; this hiding
        // keeps the next get within range.
        mNextButton.setOnClickListener(v -> {
            mCurrentEpisodePosition++;
            mNextButton.setVisibility(mCurrentEpisodePosition >= mChannelEpisode.size() - 1 ? GONE : View.VISIBLE);
            Channel mChannel = mChannelEpisode.get(mCurrentEpisodePosition);
            // Resumes the episode at its saved history position; local mode disables cache.
            if (mPlayMode == PLAY_MODE_LOCAL) {
                switchNextPlay(mChannel.getPlayUrl(), false, getPlayTitle(mChannelBean.getChannelType(), mChannelBean.getTitle(), mChannel.getTitle()), mChannel.getHistoryPosition());
            } else {
                switchNextPlay(mChannel.getPlayUrl(), true, getPlayTitle(mChannelBean.getChannelType(), mChannelBean.getTitle(), mChannel.getTitle()), mChannel.getHistoryPosition());
            }
            TOUCH_TIME = System.currentTimeMillis();
            // The host is told the new index after playback has been switched.
            if (mOnVideoStreamListener != null) {
                mOnVideoStreamListener.onEpisode(mCurrentEpisodePosition);
            }
        });

        mSpeedPlayButton.setOnClickListener(v -> {
            hideAllWidget();
            // A new popup is made on each click, seeded with the current speed.
            mSpeedPlayPopup = new SpeedPlayPopup(getContext(), mPlaySpeed);
            mSpeedPlayPopup.setSpeedPlayListener(speed -> {
                // Records the choice and applies it to playback.
                updatePlaySpeed(speed);
            });
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .statusBarBgColor(ContextCompat.getColor(getContext(), R.color.gray_4))
                    .asCustom(mSpeedPlayPopup)
                    .show();
        });

        mLandEpisodeButton.setOnClickListener(v -> {
            hideAllWidget();
            // Built with the current list, index and mode, then kept in a field so
            // updateChannelBean can refresh it and a configuration change can dismiss it.
            mLandEpisodePopup = new LandEpisodePopup(getContext(), mChannelBean, mChannelEpisode, mCurrentEpisodePosition, mPlayMode);
            mLandEpisodePopup.setLandEpisodeListener(positon -> {
                // The index is stored and the host notified at once, while the playback switch
                // runs 200 ms later on the UI thread.
                mCurrentEpisodePosition = positon;
                if (mOnVideoStreamListener != null) {
                    mOnVideoStreamListener.onEpisode(positon);
                }
                mNextButton.setVisibility(mCurrentEpisodePosition >= mChannelEpisode.size() - 1 ? GONE : View.VISIBLE);
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    // Reads mCurrentEpisodePosition when the delayed task runs, so a change made
                    // within those 200 ms is what plays.
                    Channel mChannel = mChannelEpisode.get(mCurrentEpisodePosition);
                    if (mPlayMode == PLAY_MODE_LOCAL) {
                        switchNextPlay(mChannel.getPlayUrl(), false, getPlayTitle(mChannelBean.getChannelType(), mChannelBean.getTitle(), mChannel.getTitle()), mChannel.getHistoryPosition());
                    } else {
                        switchNextPlay(mChannel.getPlayUrl(), true, getPlayTitle(mChannelBean.getChannelType(), mChannelBean.getTitle(), mChannel.getTitle()), mChannel.getHistoryPosition());
                    }
                }, 200);
            });
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .hasShadowBg(Boolean.FALSE)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .statusBarBgColor(ContextCompat.getColor(getContext(), R.color.gray_4))
                    .asCustom(mLandEpisodePopup)
                    .show();
        });

        mMoreSetImageView.setOnClickListener(v -> {
            hideAllWidget();
            // The settings popup exposes two actions: switching the texture display type and
            // opening the floating small window.
            LandPlaySetPopup mLandPlaySetPopup = new LandPlaySetPopup(getContext(), mChannelBean);
            mLandPlaySetPopup.setPlayVideoTypeListener(() -> changeTextureViewShowType());
            mLandPlaySetPopup.setPlaySmallScreenListener(() -> {
                // Only one floating player window at a time
                if (FloatWindow.get() != null && FloatWindow.get().isShowing()) return;
                FloatPlayerView showView = new FloatPlayerView(UApp.getApplication());
                // Built with the application context, not the view's; the window is sized and
                // placed as screen fractions, bounces when moved and may show on the desktop.
                FloatWindow.with(UApp.getApplication())
                        .setView(showView)
                        .setWidth(0, 0.2f)
                        .setHeight(0, 0.2f)
                        .setX(0, 0.8f)
                        .setY(1, 0.3f)
                        .setMoveType(3, 100, -100)
                        .setMoveStyle(500L, new BounceInterpolator())
                        .setDesktopShow(true)
                        .build();
            });
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .statusBarBgColor(ContextCompat.getColor(getContext(), R.color.gray_4))
                    .asCustom(mLandPlaySetPopup)
                    .show();
        });

        mCastImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting is left to the host; with no listener set the click does nothing.
                if (mOnCastListener != null) {
                    mOnCastListener.onCast();
                }
            }
        });
    }

    /**
     * TV and cartoon episodes become "第…集", variety episodes "第…期", and any other type gets the
     * title, two spaces and the episode; e.g. TV, "Show", "3" gives "Show  第3集".
     */
    private String getPlayTitle(int channelType, String channelTitle, String episode) {
        if (channelType == ChannelEnums.TV.getType()) {
            return channelTitle + "  第" + episode + "集";
        } else if (channelType == ChannelEnums.VARIETY.getType()) {
            return channelTitle + "  第" + episode + "期";
        } else if (channelType == ChannelEnums.CARTOON.getType()) {
            return channelTitle + "  第" + episode + "集";
        }
        return channelTitle + "  " + episode;
    }

    /**
     * The current index is not reset here; callers set it separately through
     * updateEpisodePosition.
     */
    public void updateChannelBean(Channel channel, List<Channel> episodes) {
        this.mChannelBean = channel;
        this.mChannelEpisode = episodes;
        if (mLandEpisodePopup != null) {
            mLandEpisodePopup.updateChannel(episodes);
        }
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        super.onConfigurationChanged(activity, newConfig, orientationUtils);

        // Closes the episode popup when the screen rotates.
        if (mLandEpisodePopup != null) {
            mLandEpisodePopup.dismiss();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_view;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Keeps the start button visible during preparing, after the base class has laid out that
        // state.
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Likewise keeps the start button visible while buffering during play.
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Runs when fullscreen ends: gsyVideoPlayer is the fullscreen instance, cast to this
        // class, and its state is copied back here.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            BrameniaPlayer mBrameniaPlayer = (BrameniaPlayer) gsyVideoPlayer;
            mCurrentEpisodePosition = mBrameniaPlayer.mCurrentEpisodePosition;
            mChannelBean = mBrameniaPlayer.mChannelBean;
            mChannelEpisode = mBrameniaPlayer.mChannelEpisode;
            mOnVideoStreamListener = mBrameniaPlayer.mOnVideoStreamListener;
            mOnCastListener = mBrameniaPlayer.mOnCastListener;
            mSmallVideoHelper = mBrameniaPlayer.mSmallVideoHelper;

            // Fullscreen-only controls are hidden and the 34dp side padding from
            // startWindowFullscreen is reset to zero.
            mNextButton.setVisibility(GONE);
            mSpeedPlayButton.setVisibility(GONE);
            mLandEpisodeButton.setVisibility(GONE);
            mTitleTextView.setVisibility(View.INVISIBLE);
            mTitleTextView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sp_14)));
            mTopContainer.setPadding(0, 0, 0, 0);
            mBottomContainer.setPadding(0, 0, 0, 0);
            mLandEpisodePopup = mBrameniaPlayer.mLandEpisodePopup;
            mTimeButton.setVisibility(View.GONE);
            mMoreSetImageView.setVisibility(View.GONE);
            mPlayMode = mBrameniaPlayer.mPlayMode;
            // Same mode rule as in startWindowFullscreen, applied to the normal view.
            if (mPlayMode == PLAY_MODE_LOCAL) {
                mFullscreenButton.setVisibility(GONE);
                mCastImageView.setVisibility(GONE);
            } else {
                mFullscreenButton.setVisibility(VISIBLE);
                mCastImageView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class builds the fullscreen instance; its private fields are set directly
        // because it is the same class.
        BrameniaPlayer mBrameniaPlayer = (BrameniaPlayer) super.startWindowFullscreen(context, actionBar, statusBar);

        mBrameniaPlayer.mCurrentEpisodePosition = mCurrentEpisodePosition;
        mBrameniaPlayer.mChannelBean = mChannelBean;
        mBrameniaPlayer.mChannelEpisode = mChannelEpisode;
        mBrameniaPlayer.mOnVideoStreamListener = mOnVideoStreamListener;
        mBrameniaPlayer.mOnCastListener = mOnCastListener;

        // Next and episode buttons need a show with more than one episode; movies get the episode
        // list but no next button. With a single episode, neither appears.
        if (mChannelBean != null && mChannelEpisode.size() > 1) {
            if (mChannelBean.getChannelType() != ChannelEnums.MOVIE.getType()) {
                mBrameniaPlayer.mNextButton.setVisibility(mCurrentEpisodePosition >= mChannelEpisode.size() - 1 ? GONE : View.VISIBLE);
            }
            mBrameniaPlayer.mLandEpisodeButton.setVisibility(View.VISIBLE);
        }

        // Both views share one episode popup, so a rotation in either dismisses the same object.
        mBrameniaPlayer.mLandEpisodePopup = mLandEpisodePopup;

        mBrameniaPlayer.mSpeedPlayButton.setVisibility(View.VISIBLE);
        mBrameniaPlayer.mTitleTextView.setVisibility(View.VISIBLE);
        mBrameniaPlayer.mTitleTextView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16)));
        // Fullscreen bars get 34dp side padding; resolveNormalVideoShow sets it back to zero.
        mBrameniaPlayer.mTopContainer.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp_34), 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_34), 0);
        mBrameniaPlayer.mBottomContainer.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp_34), 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_34), 0);

        mBrameniaPlayer.mTimeButton.setVisibility(View.VISIBLE);
        mBrameniaPlayer.mMoreSetImageView.setVisibility(View.VISIBLE);
        mBrameniaPlayer.mSmallVideoHelper = mSmallVideoHelper;
        // The mode is copied before the buttons below are chosen from it.
        mBrameniaPlayer.mPlayMode = mPlayMode;

        if (mPlayMode == PLAY_MODE_LOCAL) {
            mBrameniaPlayer.mFullscreenButton.setVisibility(GONE);
            mBrameniaPlayer.mCastImageView.setVisibility(GONE);
        } else {
            mBrameniaPlayer.mFullscreenButton.setVisibility(VISIBLE);
            mBrameniaPlayer.mCastImageView.setVisibility(VISIBLE);
        }

        return mBrameniaPlayer;
    }

    @Override
    public void touchLongPress(MotionEvent e) {
        super.touchLongPress(e);
        // Log tag used for the long-press trace.
        LogUtils.eTag("XDD", "touchLongPress");
        // Long press plays at 2x while the finger stays down, with the hint shown. touchSurfaceUp
        // sets the speed back to the chosen one.
        setSpeed(2.0f);
        mSpeedHintLayout.setVisibility(VISIBLE);
    }

    @Override
    public void touchSurfaceUp() {
        super.touchSurfaceUp();
        // Ends the long-press 2x boost (its hint is showing) and hides its hint.
        if (mSpeedHintLayout.getVisibility() == VISIBLE) {
            // Restores the user's chosen speed, not 1x.
            setSpeed(mPlaySpeed);
            mSpeedHintLayout.setVisibility(GONE);
        }
    }

    /**
     * Lets another player (the floating window's) continue this one's episode at its position.
     */
    void continueIn(BrameniaPlayer player) {
        // The cache flag follows the mode, true for net, and mUrl, mTitle and mPosition come from
        // the base player's current state.
        player.switchNextPlay(mUrl, mPlayMode != PLAY_MODE_LOCAL, mTitle, mPosition);
    }

    public void switchNextPlay(String videoUrl, boolean cache, String title, long seekOnStart) {
        // The seek position must be set before setUp and startPlayLogic so the new stream starts
        // from the saved history point.
        setSeekOnStart(seekOnStart);
        setUp(videoUrl, cache, title);
        startPlayLogic();
        // Called after startPlayLogic so the new stream plays instead of staying paused.
        onVideoResume();
    }

    @Override
    public void lockTouchLogic() {
        super.lockTouchLogic();
        // Runs after the base toggles the lock, so the icon shows the new state.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.drawable.ic_lock_btn);
        } else {
            mLockScreen.setImageResource(R.drawable.ic_unlock_btn);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Only the fullscreen view shows next; with an empty list size - 1 is -1, so any index
        // hides it.
        if (isIfCurrentIsFullscreen()) {
            mNextButton.setVisibility(mCurrentEpisodePosition >= mChannelEpisode.size() - 1 ? GONE : View.VISIBLE);
        }
    }

    public void setOnVideoStreamListener(IOnVideoStreamListener onVideoStreamListener) {
        this.mOnVideoStreamListener = onVideoStreamListener;
    }

    public void setOnCastListener(IOnCastListener onCastListener) {
        this.mOnCastListener = onCastListener;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.ic_shrink;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_video_enlarge;
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // An animated UPlayView start button is switched to play or pause over 500 ms to match the
        // player state.
        if (mStartButton instanceof UPlayView) {
            UPlayView playView = (UPlayView) mStartButton;
            playView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playView.play();
            } else {
                playView.pause();
            }
        }
    }

    public void setPlayMode(int playMode) {
        this.mPlayMode = playMode;
    }

    public void updatePlaySpeed(float speed) {
        // Storing the speed first lets touchSurfaceUp restore it after a long press.
        mPlaySpeed = speed;
        setSpeed(mPlaySpeed);
    }

    public void updateEpisodePosition(int positon) {
        // Sets only the index; the next button and playback stay unchanged until a later prepare
        // or click.
        mCurrentEpisodePosition = positon;
    }
}
