// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: no decoding or surface; reads the HLS playlist for the duration and runs a playback clock.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final String FULLSCREEN_TAG = "gsy_fullscreen";
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static int sPlayIds;

    protected Context mContext;
    protected View mStartButton, mLoadingProgressBar, mThumbImageViewLayout;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    protected ViewGroup mTopContainer, mBottomContainer;
    protected ImageView mFullscreenButton, mBackButton, mLockScreen;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected boolean mLockCurScreen, mIfCurrentIsFullscreen, mNeedLockFull, mIsTouchWiget = true, mIsTouchWigetFull = true;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl, mTitle;
    protected float mSpeed = 1f;
    protected long mSeekOnStart, mPosition, mDuration;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;
    protected View.OnClickListener mBackFromFullScreenListener;
    private int mPlayId;
    private GSYBaseVideoPlayer mFull, mOrigin;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The clock advances 1000 × mSpeed ms per real second and stops at mDuration: at speed
            // 1.5, a 4000 ms playlist goes 1500, 3000, then min(4000, 4500) = 4000, which is not
            // below mDuration, so it completes.
            mPosition = Math.min(mDuration, mPosition + (long) (1000 * mSpeed));
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            showProgress();
            if (mPosition < mDuration) {
                mHandler.postDelayed(this, 1000);
            } else {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, GSYBaseVideoPlayer.this);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        this(context, false);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        mThumbImageViewLayout = find("thumb");
        mTitleTextView = find("title");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mFullscreenButton = find("fullscreen");
        mBackButton = find("back");
        mLockScreen = find("lock_screen");
        mProgressBar = find("progress");
        mBottomProgressBar = find("bottom_progressbar");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> {
            if (mCurrentState != CURRENT_STATE_NORMAL || TextUtils.isEmpty(mUrl)) return;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mUrl, mTitle, this);
            startPlayLogic();
        });
        if (mFullscreenButton != null) {
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) mFullscreenButton.setImageResource(res);
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) clearFullscreenLayout();
                else startWindowFullscreen(getContext(), true, true);
            });
        }
        if (mBackButton != null) mBackButton.setOnClickListener(v -> {
            if (!mIfCurrentIsFullscreen) return;
            if (mBackFromFullScreenListener != null) mBackFromFullScreenListener.onClick(v);
            else clearFullscreenLayout();
        });
        if (mLockScreen != null) mLockScreen.setOnClickListener(v -> {
            lockTouchLogic();
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
        });
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mDuration <= 0) return;
                    if (mVideoAllCallBack != null) {
                        if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle, GSYBaseVideoPlayer.this);
                        else mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, GSYBaseVideoPlayer.this);
                    }
                    seekTo(seekBar.getProgress() * mDuration / 100);
                }
            });
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setMax(100);
        showUi();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        // Views are looked up by resource name in the app's package rather than by the library's
        // own ids, so a layout without one of these names leaves that field null, and each use of
        // it checks for null.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Length of an HLS playlist (sum of #EXTINF), following a master playlist to its first variant. */
    public static long playlistMs(String url) throws IOException {
        URL u = url.startsWith("/") ? new File(url).toURI().toURL() : new URL(url);
        URLConnection c = u.openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        long ms = 0;
        String variant = null;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                l = l.trim();
                if (l.startsWith("#EXTINF:")) ms += Math.round(Double.parseDouble(l.substring(8).split(",")[0].trim()) * 1000);
                else if (l.startsWith("#EXT-X-STREAM-INF")) variant = "";
                else if ("".equals(variant) && !l.isEmpty() && !l.startsWith("#")) variant = l;
            }
        }
        if (variant != null && !variant.isEmpty()) return playlistMs(new URL(u, variant).toString());
        if (ms <= 0) throw new IOException("no media segments in " + url);
        return ms;
    }

    private void clickStart() {
        if (TextUtils.isEmpty(mUrl)) return;
        GSYSampleCallBack cb = mVideoAllCallBack;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
            if (cb != null) {
                if (mIfCurrentIsFullscreen) cb.onClickStopFullscreen(mUrl, mTitle, this);
                else cb.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (cb != null) {
                if (mIfCurrentIsFullscreen) cb.onClickResumeFullscreen(mUrl, mTitle, this);
                else cb.onClickResume(mUrl, mTitle, this);
            }
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (cb != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) cb.onClickStartError(mUrl, mTitle, this);
                else cb.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored in this stub, whereas GSYVideoPlayer uses it to cache the
        // stream while playing; the method here always returns true.
        mPlayId = ++sPlayIds;
        mUrl = url;
        mTitle = title;
        mPosition = 0;
        mDuration = 0;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYBaseVideoPlayer last = GSYVideoManager.instance().listener();
        if (last != null && last != this) last.release();
        GSYVideoManager.instance().setListener(this);
        final int id = mPlayId = ++sPlayIds;
        final String url = mUrl;
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        new Thread(() -> {
            long ms;
            try {
                ms = playlistMs(url);
            } catch (IOException | RuntimeException e) {
                ms = -1;
            }
            final long duration = ms;
            mHandler.post(() -> {
                // The result goes to whichever player of the pair now holds this play id, because
                // copyTo hands the id over on entering or leaving fullscreen and sets the sender's
                // id to -1; setUp, release or a newer start change the id, so a late result is
                // dropped.
                GSYBaseVideoPlayer p = mFull != null && mFull.mPlayId == id ? mFull : mOrigin != null && mOrigin.mPlayId == id ? mOrigin : this;
                if (p.mPlayId != id) return;
                if (duration < 0) {
                    p.setStateAndUi(CURRENT_STATE_ERROR);
                    if (p.mVideoAllCallBack != null) p.mVideoAllCallBack.onPlayError(p.mUrl, p.mTitle, p);
                } else {
                    p.mDuration = duration;
                    p.onPrepared();
                }
            });
        }, "gsy-prepare").start();
    }

    public void onPrepared() {
        if (mSeekOnStart > 0) mPosition = Math.min(mSeekOnStart, mDuration);
        mSeekOnStart = 0;
        setStateAndUi(CURRENT_STATE_PLAYING);
        showProgress();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        // Each state change cancels the pending tick and only PLAYING posts a new one, so pause,
        // error and completion all freeze mPosition.
        mHandler.removeCallbacks(mTick);
        if (state == CURRENT_STATE_PLAYING) mHandler.postDelayed(mTick, 1000);
        if (state == CURRENT_STATE_PREPAREING) changeUiToPreparingShow();
        else showUi();
        updateStartImage();
    }

    private void showUi() {
        boolean loading = mCurrentState == CURRENT_STATE_PREPAREING;
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        if (!mLockCurScreen) setViewShowState(mStartButton, loading ? INVISIBLE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR ? VISIBLE : INVISIBLE);
        if (!mLockCurScreen) setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    private void showProgress() {
        int percent = mDuration > 0 ? (int) (mPosition * 100 / mDuration) : 0;
        if (mProgressBar != null && !mProgressBar.isPressed()) mProgressBar.setProgress(percent);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(mPosition));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(mDuration));
        if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(percent, 100, mPosition, mDuration);
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format("%02d:%02d", s / 60, s % 60);
    }

    protected void changeUiToPreparingShow() {
        showUi();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeTextureViewShowType() {
        // no surface to scale: the show type (GSYVideoType) only matters to a renderer
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        if (mLockCurScreen) hideAllWidget();
        else showWidgets();
    }

    private void showWidgets() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        showUi();
    }

    private final GestureDetector mGesture = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mLockCurScreen) setViewShowState(mLockScreen, mLockScreen != null && mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            else if (mTopContainer != null && mTopContainer.getVisibility() == VISIBLE) hideAllWidget();
            else showWidgets();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!mLockCurScreen && (mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget)) touchLongPress(e);
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGesture.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && !mLockCurScreen) touchSurfaceUp();
        return true;
    }

    protected void touchLongPress(MotionEvent e) {
    }

    protected void touchSurfaceUp() {
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        // seek is ignored here, whereas GSYVideoPlayer seeks back to the saved position when it is
        // true; in this stub mPosition simply stays where the paused clock left it.
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        mPlayId = ++sPlayIds;
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
    }

    public void seekTo(long position) {
        if (mDuration <= 0) return;
        mPosition = Math.max(0, Math.min(position, mDuration));
        // Seeking only moves the clock; the loading view shown while playing stays visible until
        // the next tick hides it.
        if (mCurrentState == CURRENT_STATE_PLAYING) changeUiToPlayingBufferingShow();
        showProgress();
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        // the speed goes to the shared playback, whichever view of it is playing
        if (GSYVideoManager.instance().listener() != null) GSYVideoManager.instance().listener().mSpeed = speed;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public int getShrinkImageRes() {
        // This stub returns 0, so init sets no image, whereas GSYVideoPlayer returns its own
        // shrink drawable unless another was set; getEnlargeImageRes does the same.
        return 0;
    }

    public int getEnlargeImageRes() {
        return 0;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setBackFromFullScreenListener(View.OnClickListener listener) {
        mBackFromFullScreenListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        showUi();
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    private void copyTo(GSYBaseVideoPlayer to) {
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mSpeed = mSpeed;
        to.mPosition = mPosition;
        to.mDuration = mDuration;
        to.mSeekOnStart = mSeekOnStart;
        to.mPlayId = mPlayId;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mGSYVideoProgressListener = mGSYVideoProgressListener;
        to.mLockClickListener = mLockClickListener;
        to.mBackFromFullScreenListener = mBackFromFullScreenListener;
        to.mNeedLockFull = mNeedLockFull;
        to.mIsTouchWiget = mIsTouchWiget;
        to.mIsTouchWigetFull = mIsTouchWigetFull;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(mTitle);
        // The sender's id becomes -1 so that a prepare result still pending reaches the receiver,
        // and its clock stops; the receiver's clock starts with the setStateAndUi call that
        // follows.
        mPlayId = -1;
        mHandler.removeCallbacks(mTick);
    }

    /** Shows a second player of this class over the activity's content; it takes over the playback. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activity(context);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewWithTag(FULLSCREEN_TAG);
        if (old != null) ((GSYBaseVideoPlayer) old).clearFullscreenLayout();
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setTag(FULLSCREEN_TAG);
        full.mOrigin = this;
        mFull = full;
        copyTo(full);
        // actionBar is ignored in this stub, while GSYVideoPlayer hides the action bar when it is
        // true; only statusBar is applied, as the fullscreen window flag.
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        vp.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.setStateAndUi(mCurrentState);
        full.showProgress();
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Called on the fullscreen player: removes it and hands the playback back to the player it came from. */
    protected void clearFullscreenLayout() {
        ViewGroup vp = (ViewGroup) getParent();
        if (!mIfCurrentIsFullscreen || vp == null || mOrigin == null) return;
        vp.removeView(this);
        activity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GSYBaseVideoPlayer origin = mOrigin;
        origin.mFull = null;
        copyTo(origin);
        origin.resolveNormalVideoShow(this, vp, (GSYVideoPlayer) this);
        origin.setStateAndUi(mCurrentState);
        origin.showProgress();
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(origin);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, origin);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        mLockCurScreen = false;
        showWidgets();
    }

    /** Leaves the window fullscreen, whether called on the fullscreen player or on the one it came from. */
    public void onBackFullscreen() {
        View full = activity(getContext()).findViewById(android.R.id.content).findViewWithTag(FULLSCREEN_TAG);
        if (full != null) ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        boolean full = activity.findViewById(android.R.id.content).findViewWithTag(FULLSCREEN_TAG) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!full && !mIfCurrentIsFullscreen) startWindowFullscreen(activity, true, true);
        } else if (full) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }
}
