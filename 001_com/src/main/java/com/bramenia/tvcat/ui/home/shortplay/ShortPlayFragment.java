/*
 * Shows a vertical, full-screen short-play feed. initData initializes the UShortPlayJarLoader
 * singleton, asks it for a page of channels, and separately asks RemoteRepository for the
 * SHORTPLAY jar version; if that version differs from the stored one, the jar is downloaded and
 * the loader is reinitialized. onBindView wires ViewPager2 to Tiktok3Adapter, with a page callback
 * that pauses and resumes PreloadManager, loads more near the end, and calls startPlay on each new
 * page. startPlay finds the attached ViewHolder for a position, starts its GSY player and binds
 * its episode and favorite buttons. The visibility callbacks pause playback or restart it at
 * mCurPos.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import org.greenrobot.eventbus.EventBus;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.VideoPage;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.net.bean.DataResult;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.bean.UJarVersion;
import com.bramenia.tvcat.net.inter.IGetAllVideoDataResultCallback;
import com.bramenia.tvcat.net.inter.IJarDownloadCallback;
import com.bramenia.tvcat.net.repository.RemoteRepository;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.shortplay.adapter.Tiktok3Adapter;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.UShortPlayJarLoader;
import com.bramenia.tvcat.utils.cache.PreloadManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShortPlayFragment extends BottomItemFragment {
    /**
     * Obtained per activity in onBindView; its queued tasks are cleared in onDestroy.
     */
    private PreloadManager mPreloadManager;
    private ViewPager2 mViewPager;
    private float mScore;
    /**
     * The first successful non-append load replaces this list; later load-more results are
     * appended to it. After each successful load it is pushed to the adapter.
     */
    private List<Channel> mChannelList = new ArrayList<>();
    private Tiktok3Adapter mTiktok3Adapter;
    /**
     * ViewPager2's internal RecyclerView (child 0). startPlay searches its attached children for
     * the ViewHolder of a position.
     */
    private RecyclerView mViewPagerImpl;
    /**
     * The position currently playing. It is set only when startPlay finds a matching holder, and
     * resume and visible callbacks restart playback from it.
     */
    private int mCurPos;
    /**
     * Upper bound, exclusive, for the random starting page.
     */
    private static final int OFFSET = 10;
    private int mPage = 0;
    /**
     * Makes the start triggered by the data callback happen at most once.
     */
    private boolean mIsFirst = true;

    public static ShortPlayFragment newInstance() {
        return new ShortPlayFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_short_play;
    }

    @Override
    public void initData() {
        UShortPlayJarLoader instance = UShortPlayJarLoader.INSTANCE;
        instance.initialize(mActivity);
        instance.setCurrentIndex(0);
        showBlackLoading();
        loadShortPlayData(true, false);
        loadJarResource();
    }

    /**
     * Scans every entry without stopping early and returns true if any entry's type class equals
     * typeClass; an empty list gives false.
     */
    private boolean isHaveSource(List<UJarVersion> dataBeanList, String typeClass) {
        boolean haveSource = false;
        for (UJarVersion dataBean : dataBeanList) {
            if (typeClass.equals(dataBean.getTypeClass())) {
                haveSource = true;
            }
        }
        return haveSource;
    }

    /**
     * For each SHORTPLAY entry, any difference from the stored version, higher or lower, starts a
     * download. The new version is stored only in onSuccess, so a failed download is tried again
     * on the next check. After a successful download the loader is reinitialized, and the feed is
     * reloaded only if it is still empty.
     */
    private void loadJarResource() {
        RemoteRepository
                .getInstance()
                .getAPPJarResource(this, AppUtils.getAppPackageName(), AppUtils.getAppVersionCode(),
                        new DataResult<>((result, state) -> {
                            if (state.isSuccess()) {
                                List<UJarVersion> data = (List<UJarVersion>) result.getData();
                                if (data != null && !data.isEmpty()) {
                                    if (isHaveSource(data, "SHORTPLAY")) {
                                        for (UJarVersion port : data) {
                                            if ("SHORTPLAY".equals(port.getTypeClass())) {
                                                LogUtils.eTag("XDD", "SHORTPLAY version = " + port.getJarVersion());
                                                if (CommonConfig.getShortPlayJarVersion() != port.getJarVersion()) {
                                                    UShortPlayJarLoader.INSTANCE.downloadJar(port.getUrl(), new IJarDownloadCallback() {
                                                        @Override
                                                        public void onFailure(@NonNull String message) {
                                                            LogUtils.eTag("XDD", "SHORTPLAY onFailure: " + message);
                                                        }

                                                        @Override
                                                        public void onSuccess() {
                                                            LogUtils.eTag("XDD", "SHORTPLAY onSuccess version = " + port.getJarVersion());
                                                            UShortPlayJarLoader instance = UShortPlayJarLoader.INSTANCE;
                                                            instance.initialize(mActivity);
                                                            instance.setCurrentIndex(0);
                                                            CommonConfig.setShortPlayJarVersion(port.getJarVersion());
                                                            if (mChannelList.isEmpty()) loadShortPlayData(true, false);
                                                        }
                                                    });
                                                } else {
                                                    LogUtils.eTag("XDD", "本地SHORTPLAY资源jar包版本和服务器一致，不需要更新");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }));
    }

    /**
     * first marks the initial screen load, which alone switches between content and error states.
     * isMore appends the next page. Otherwise the page is reset to a random start: nextInt(10)
     * gives 0 to 9 and the increment makes it 1 to 10. Example: nextInt returns 6, page 7 is
     * requested, and later load-mores ask for 8, 9 and so on.
     */
    private void loadShortPlayData(boolean first, boolean isMore) {
        if (!isMore) {
            mPage = new Random().nextInt(OFFSET);
        }
        mPage = mPage + 1;
        UShortPlayJarLoader.INSTANCE.getAllDataList(mPage, new IGetAllVideoDataResultCallback() {
            @Override
            public void onResult(@NonNull Result<VideoPage> result) {
                // The result handling touches views, mChannelList and the adapter, so it runs
                // through ThreadUtils.runOnUiThread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 200 counts as success. A failed load-more is silent, and a
                        // failed first load shows the network error state, from which retry runs
                        // initData again.
                        if (result.getCode() == 200) {
                            if (first) {
                                showContent();
                            }
                            List<Channel> channels = result.getData().getList();
                            if (!channels.isEmpty()) {
                                if (isMore) {
                                    mChannelList.addAll(channels);
                                } else if (mChannelList.isEmpty()) {
                                    mChannelList = channels;
                                    // Autoplay happens only the first time, while visible and
                                    // still on position 0. It is posted, so it runs after
                                    // setVideoData below has run in this task and the pager can
                                    // have bound the items.
                                    if (isSupportVisible() && !mChannelList.isEmpty() && mIsFirst) {
                                        mIsFirst = false;
                                        if (mCurPos == 0) {
                                            mViewPager.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GSYVideoManager.releaseAllVideos();
                                                    startPlay(0);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            // Runs on every success, even when the page came back empty.
                            mTiktok3Adapter.setVideoData(mChannelList);
                        } else {
                            if (first) {
                                showBlackNetError();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
        mViewPager = contentView.findViewById(R.id.view_pager2);
        setLoadSir(mViewPager);
        mPreloadManager = PreloadManager.getInstance(mActivity);
        mScore = (float) (1 + Math.random() * (10 - 1));
        mTiktok3Adapter = new Tiktok3Adapter(mChannelList);
        // Keeping 4 pages bound on each side matters because startPlay can only find holders that
        // are attached children.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mTiktok3Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        //监听ViewPager的滑动事件
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            //是否是反向滑动
            private boolean mIsReverseScroll;
            //记录开始滑动时的item
            private int mCurItem;

            // Dragging records the starting page. Preloading is paused whenever the pager is not
            // idle and resumed around mCurPos with the scroll direction once it settles.
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                //ViewPager2滚动状态
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //接近底部时加载更多
                if (position == mChannelList.size() - 4) {
                    // Loads more only when the selected index is exactly four from the end.
                    // Example: with 20 channels, selecting position 16 requests the next page.
                    loadShortPlayData(false, true);
                }
                // Selecting the page already playing does nothing. Otherwise all players are
                // released before the new position starts, so only one plays.
                if (position == mCurPos) return;
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        GSYVideoManager.releaseAllVideos();
                        startPlay(position);
                    }
                });
            }
        });

        // The auto-next listener posts CLICK_SP_EPISODE with 1, while the episode button and
        // favorites list use -1.
        mTiktok3Adapter.setAutoNextListener(channel -> {
            //跳转到下一个选集
            EventBus.getDefault().post(new HomeEvent("CLICK_SP_EPISODE", channel, 1));
        });

        //RecyclerView
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);
        // The first start attempt at 0. While the list is still empty there are no holders, so
        // nothing plays and the data callback starts playback instead.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                GSYVideoManager.releaseAllVideos();
                startPlay(0);
            }
        });
    }

    /**
     * Returns early when not visible. It reads each attached item view's tag as a
     * Tiktok3Adapter.ViewHolder and stops at the first one whose mPosition matches. If none is
     * attached, nothing plays and mCurPos is left unchanged.
     */
    private void startPlay(int position) {
        if (!isSupportVisible()) return;
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            Tiktok3Adapter.ViewHolder viewHolder = (Tiktok3Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                mCurPos = position;
                //开始播放
                viewHolder.mShortPlayer.setSeekOnStart(viewHolder.mPlayPosition);
                // Plays the channel's first episode, starting from the holder's saved
                // mPlayPosition through setSeekOnStart, so the channel must have at least one
                // episode.
                viewHolder.mShortPlayer.setUp(((Channel) mChannelList.get(mCurPos).getEpisode().get(0)).getPlayUrl(), true, ((Channel) mChannelList.get(mCurPos).getEpisode().get(0)).getTitle());
                viewHolder.mShortPlayer.startPlayLogic();
                viewHolder.mShortPlayer.onVideoResume();
                viewHolder.mLayoutTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                viewHolder.mLayoutEpisode.setOnClickListener(v -> {
                    EventBus.getDefault().post(new HomeEvent("CLICK_SP_EPISODE", mChannelList.get(position), -1));
                });
                // Toggles the favorite for the channel at mCurPos: it flips the flag, stores or
                // removes it through CommonConfig, shows a toast and swaps the icon. A channel
                // with no episodes is ignored.
                viewHolder.mFaviorImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Channel channel = mChannelList.get(mCurPos);
                        if (!channel.getEpisode().isEmpty()) {
                            if (channel.isFavior()) {
                                channel.setFavior(false);
                                CommonConfig.removeFaviorSPChannel(channel);
                                ToastUtils.showShort(R.string.favior_fail);
                                viewHolder.mFaviorImageView.setImageResource(R.drawable.ic_faver_white_un);
                            } else {
                                channel.setFavior(true);
                                CommonConfig.setFaviorSPChannels(channel);
                                ToastUtils.showShort(R.string.favior_success);
                                viewHolder.mFaviorImageView.setImageResource(R.drawable.ic_faver_sp);
                            }
                        }
                    }
                });

                break;
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pauses the shared GSY player and sets the global show type to 0; the visible and resume
        // callbacks set it back to 4.
        GSYVideoManager.onPause();
        GSYVideoType.setShowType(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the preload tasks queued by PreloadManager.
        mPreloadManager.removeAllPreloadTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts after a 200 ms delay and only when channels exist; the status bar is
        // switched to dark mode.
        if (!mChannelList.isEmpty()) {
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlay(mCurPos);
                }
            }, 200L);
        }
        GSYVideoType.setShowType(4);
        BarUtils.setStatusBarLightMode(mActivity, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!mChannelList.isEmpty()) {
            mViewPager.postDelayed(() -> startPlay(mCurPos), 200L);
        }
        GSYVideoType.setShowType(4);
        BarUtils.setStatusBarLightMode(mActivity, false);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry repeats the whole startup: the loader is initialized again, a new random page is
        // loaded as a first load, and the jar version is checked again.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
