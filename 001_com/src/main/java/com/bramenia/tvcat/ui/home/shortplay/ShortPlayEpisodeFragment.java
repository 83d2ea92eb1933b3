/*
 * Shows the episodes of one short-play channel as a vertical pager of video pages, and only the
 * page at the current position plays. The channel arrives as JSON in the arguments. If it carries
 * no episode list, loadChannel fetches the detail through the jar loader and fills the adapter on
 * the UI thread before playback starts. Swipes, the auto-next callback and the episode popup all
 * end in startPlay, which finds the attached page holding the wanted position, sets up its player
 * and fills its subtitle. mCurPos is the shared cursor these paths read and write, and the preload
 * manager is paused while the pager scrolls and resumed once it settles.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.home.shortplay.adapter.TiktokEpisodeAdapter;
import com.bramenia.tvcat.ui.popup.ChannelEpisodePopup;
import com.bramenia.tvcat.utils.UShortPlayJarLoader;
import com.bramenia.tvcat.utils.cache.PreloadManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class ShortPlayEpisodeFragment extends ProxyFragment {

    private ViewPager2 mViewPager;

    private FrameLayout container_ad;

    private LinearLayoutCompat bottom_bar;

    private RecyclerView mViewPagerImpl;

    private Channel mChannelBean;

    /**
     * Index into mChannelList of the episode being played. startPlay sets it only when it finds an
     * attached page for the position, and onPageSelected compares against it to skip the page
     * already playing.
     */
    private int mCurPos;

    private List<Channel> mChannelList = new ArrayList<>();

    private TiktokEpisodeAdapter mTiktok3Adapter;

    private PreloadManager mPreloadManager;

    /**
     * Written in the loader callback, which may run off the main thread, and read in
     * onSupportVisible; volatile makes that write visible there.
     */
    private volatile boolean mReloadOnVisible;

    /**
     * When the channel has no episodes, the streams of its first source become the episode list,
     * so a channel that already lists streams can start playing without a fetch. The channel is
     * stored as JSON so onBindView can rebuild it from the arguments.
     */
    public static ShortPlayEpisodeFragment newInstance(Channel channel, int position) {
        ShortPlayEpisodeFragment episodeFragment = new ShortPlayEpisodeFragment();
        Bundle bundle = new Bundle();
        if (channel.getEpisode() == null || channel.getEpisode().isEmpty()) {
            List<ChannelStreamTitle> sourcesList = channel.getSources();
            if (sourcesList != null && !sourcesList.isEmpty()) {
                List<Channel> sourcesList1 = sourcesList.get(0).getStreams();
                if (sourcesList1 != null && !sourcesList1.isEmpty()) {
                    channel.setEpisode(sourcesList1);
                }
            }
        }
        bundle.putString("channel", GsonUtils.toJson(channel));
        bundle.putInt("position", position);
        episodeFragment.setArguments(bundle);
        return episodeFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_short_play_episode;
    }

    /**
     * Fetches the detail by id and source name. On code 200 with data it takes the first source's
     * streams as episodes, copies the channel type onto each, hands the list to the adapter and
     * starts play at mCurPos. Null data shows the empty state and any other code shows the network
     * error, both on the UI thread.
     */
    private void loadChannel() {
        UShortPlayJarLoader.INSTANCE.getChannelDetailInfo(String.valueOf(mChannelBean.getId()), mChannelBean.getSourceName(), result -> {
            Runnable runnable;
            if (result.getCode() == 200) {
                // A result arriving while the fragment is not visible is dropped with no change to
                // the view, and fetched again once the fragment is visible.
                if (!isSupportVisible()) {
                    mReloadOnVisible = true;
                    return;
                }
                Channel detailChannelItem = (Channel) result.getData();
                if (detailChannelItem != null) {
                    showContent();
                    // Replacing the bean here makes startPlay read the latest order, video count
                    // and description from the fetched detail instead of from the argument copy.
                    mChannelBean = detailChannelItem;
                    List<ChannelStreamTitle> sourcesList = detailChannelItem.getSources();
                    // With no sources or streams the callback returns after showContent and posts
                    // nothing, so the adapter keeps its current list and nothing starts playing.
                    if (sourcesList == null || sourcesList.isEmpty()) {
                        return;
                    }
                    List<Channel> sourcesList1 = sourcesList.get(0).getStreams();
                    if (sourcesList1 == null || sourcesList1.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < sourcesList1.size(); i++) {
                        Channel tv = sourcesList1.get(i);
                        tv.setChannelType(mChannelBean.getChannelType());
                    }
                    mChannelBean.setEpisode(sourcesList1);
                    mChannelList = mChannelBean.getEpisode();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            mTiktok3Adapter.setVideoBeans(mChannelList);
                            // Posting lets the pager process the new data and lay out its pages
                            // first, because startPlay only finds holders among the pager's
                            // attached children.
                            mViewPager.post(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay(mCurPos);
                                }
                            });
                        }
                    };
                } else {
                    runnable = () -> {
                        showEmpty();
                    };
                }
            } else {
                runnable = () -> {
                    showNetError();
                };
            }
            ThreadUtils.runOnUiThread(runnable);
        });
    }

    @Override
    public void onBindView(@Nullable Bundle bundle, @NonNull View view) {
        mPreloadManager = PreloadManager.getInstance(mActivity);
        mViewPager = view.findViewById(R.id.view_pager2);
        container_ad = view.findViewById(R.id.container_ad);
        bottom_bar = view.findViewById(R.id.bottom_bar);
        Bundle bundle1 = getArguments();
        mChannelBean = GsonUtils.fromJson(bundle1.getString("channel"), Channel.class);
        mCurPos = bundle1.getInt("position");
        // A position of -1 from the caller is treated as the first episode.
        if (mCurPos == -1) {
            mCurPos = 0;
        }
        mChannelList = mChannelBean.getEpisode();
        mTiktok3Adapter = new TiktokEpisodeAdapter(mChannelBean, mChannelList);
        // ViewPager2 keeps this many pages attached on each side. startPlay only searches attached
        // children, so a target position outside that window is not found and nothing plays.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mTiktok3Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // The callback is not registered yet, so this initial jump triggers no playback; the post
        // at the end of onBindView starts it instead.
        mViewPager.setCurrentItem(mCurPos);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }

                // Preloading is paused in every non-idle state (dragging or settling) and resumed
                // once the pager is idle, each time around mCurPos in the last recorded direction.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // startPlay sets mCurPos before it calls setCurrentItem, so this check stops that
                // call from posting a second startPlay for the same page.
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
        // 该布局内只有一个 RecyclerView
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);

        mTiktok3Adapter.setAutoNextListener(new TiktokEpisodeAdapter.IAutoNextListener() {
            @Override
            public void onNext() {
                // Moves to the next episode. At the last one, for example 10 episodes with mCurPos
                // 9, position 10 is not below the size, so a toast shows and playback is left as
                // it is.
                int position = mCurPos + 1;
                LogUtils.eTag("XDD", "mCurPos:  " + mCurPos + "  position:  " + position);
                if (position >= mChannelList.size()) {
                    ToastUtils.showShort(R.string.short_play_count);
                    return;
                }
                // mCurPos is advanced before the post, so when startPlay moves the pager,
                // onPageSelected sees the same position and returns.
                mCurPos = position;
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        GSYVideoManager.releaseAllVideos();
                        startPlay(mCurPos);
                    }
                });
            }
        });

        // Without episodes the loading state covers the pager until loadChannel answers; otherwise
        // playback starts after the first layout pass.
        if (mChannelList == null || mChannelList.isEmpty()) {
            setLoadSir(mViewPager);
            showLoading();
            loadChannel();
        } else {
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    GSYVideoManager.releaseAllVideos();
                    startPlay(mCurPos);
                }
            });
        }
    }

    /**
     * Swaps between the ad container and the bottom bar on the UI thread, so it may be called from
     * any thread.
     */
    private void showAd(boolean isShow) {
        ThreadUtils.runOnUiThread(() -> {
            if (isShow) {
                container_ad.setVisibility(View.VISIBLE);
                bottom_bar.setVisibility(View.GONE);
            } else {
                container_ad.setVisibility(View.GONE);
                bottom_bar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Preload tasks and every player are released together with the fragment.
        mPreloadManager.removeAllPreloadTask();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resumes the player, sets the display type and turns off light status-bar mode each time
        // the fragment becomes visible, then fetches again any result that was dropped while it
        // was hidden.
        GSYVideoManager.onResume();
        com.shuyu.gsyvideoplayer.utils.GSYVideoType.setShowType(4);
        BarUtils.setStatusBarLightMode(mActivity, false);
        if (mReloadOnVisible) {
            mReloadOnVisible = false;
            loadChannel();
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        loadChannel();
    }

    //开始播放指定位置的视频
    private void startPlay(int position) {
        // Each item view is expected to carry its TiktokEpisodeAdapter.ViewHolder as its tag. Only
        // the holder whose mPosition matches gets the episode URL and starts playing, and the loop
        // stops after it.
        GSYVideoManager.releaseAllVideos();
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            TiktokEpisodeAdapter.ViewHolder viewHolder = (TiktokEpisodeAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;
            mCurPos = position;
            mViewPager.setCurrentItem(position, false);
            viewHolder.mShortPlayer.setUp(mChannelList.get(mCurPos).getPlayUrl(), true, "");
            viewHolder.mShortPlayer.startPlayLogic();
            // The subtitle shows the episode title, then "updated to" the latest order when that
            // differs from the video count, otherwise the total count. The description follows
            // after " | " when it is not empty.
            if (TextUtils.isEmpty(mChannelBean.getDescription())) {
                if (mChannelBean.getLatestOrder() != mChannelBean.getVideoCount()) {
                    viewHolder.mSubTitleTextView.setText("第" + mChannelList.get(mCurPos).getTitle() + "集 · 更新至" + mChannelBean.getLatestOrder() + "集");
                } else {
                    viewHolder.mSubTitleTextView.setText("第" + mChannelList.get(mCurPos).getTitle() + "集 · 全" + mChannelBean.getVideoCount() + "集");
                }
            } else {
                if (mChannelBean.getLatestOrder() != mChannelBean.getVideoCount()) {
                    viewHolder.mSubTitleTextView.setText("第" + mChannelList.get(mCurPos).getTitle() + "集 · 更新至" + mChannelBean.getLatestOrder() + "集 | " + mChannelBean.getDescription());
                } else {
                    viewHolder.mSubTitleTextView.setText("第" + mChannelList.get(mCurPos).getTitle() + "集 · 全" + mChannelBean.getVideoCount() + "集 | " + mChannelBean.getDescription());
                }
            }
            viewHolder.mLayoutTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            viewHolder.mLayoutEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup gets the current list, channel type and position. A picked index
                    // sets mCurPos first and moves the pager without animation, then posts
                    // startPlay so the page for that index is laid out before the search.
                    ChannelEpisodePopup mChannelEpisodePopup = new ChannelEpisodePopup(mActivity, mChannelList, mChannelBean.getChannelType(), mCurPos);
                    mChannelEpisodePopup.setSelectedEpisodeListener(index -> {
                        mCurPos = index;
                        mViewPager.setCurrentItem(mCurPos, false);
                        mViewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                GSYVideoManager.releaseAllVideos();
                                startPlay(index);
                            }
                        });
                    });
                    new XPopup.Builder(getContext()).animationDuration(300).enableDrag(false).statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4)).asCustom(mChannelEpisodePopup).show();
                }
            });
            break;
        }

    }
}
