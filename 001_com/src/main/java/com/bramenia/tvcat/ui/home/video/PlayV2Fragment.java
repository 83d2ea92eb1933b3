/*
 * Shows a title's detail and playback screen. It plays one episode in the embedded player and
 * lists the current source's episodes in a paged horizontal grid, with source switching,
 * favourites, download, casting, a recommendation grid and a banner ad. onBindView wires views and
 * listeners and configures the player. initData then loads the channel detail in the background,
 * restores the saved episode, starts playback and starts the recommendation and same-title source
 * lookups. The list and popup handlers update the source index, episode index, play URL and
 * progress fields together before calling startPlayLogic, and saveHistory stores a snapshot of
 * that state.
 */
package com.bramenia.tvcat.ui.home.video;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGetRecommendListCallback;
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback;
import com.bramenia.tvcat.ui.event.PlayEvent;
import com.bramenia.tvcat.ui.home.adapter.PlayEpisodeAdapter;
import com.bramenia.tvcat.ui.home.adapter.RecommendAdapter;
import com.bramenia.tvcat.ui.home.shortplay.ShortPlayEpisodeFragment;
import com.bramenia.tvcat.ui.popup.ChannelEpisodePopup;
import com.bramenia.tvcat.ui.popup.ChannelInfoPopup;
import com.bramenia.tvcat.ui.popup.ChannelSourcePopup;
import com.bramenia.tvcat.ui.view.GridItemDecoration;
import com.bramenia.tvcat.ui.view.PagerGridLayoutManager;
import com.bramenia.tvcat.ui.view.BrameniaPlayer;
import com.bramenia.tvcat.utils.AdsConstance;
import com.bramenia.tvcat.utils.CastDeviceManager;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.DensityUtil;
import com.bramenia.tvcat.utils.UVideoJarLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class PlayV2Fragment extends BaseLazyFragment {
    private static final String TAG = PlayV2Fragment.class.getSimpleName();
    private static final int TIME_DEFAULT = 15 * 60 * 1000;
    private static final int TIME_DEFAULT_DIF = 2 * 60 * 1000;

    private static final int TIME = 60 * 60;
    private static final int TIME_CHANNEL_DIF = 10 * 60 * 1000;
    private static final int OFFSET = 21;

    private BrameniaPlayer mVideoPlayer;
    private OrientationUtils mOrientationUtils;
    private LinearLayoutCompat layout_episode;
    private LinearLayoutCompat layout_episode_selected;
    private TextView tv_video_count;
    private PagerGridLayoutManager mPagerGridLayoutManager;
    private int mColumns;//选集列表的列数

    private NestedScrollView layout_scroll_bottom;

    private int mPage = 1;
    /**
     * Set to true only in onPrepared and never cleared, so after the first prepared video it stays
     * true for the fragment's lifetime. It gates the pause before manual episode switches and the
     * forwarding of configuration changes.
     */
    private boolean isPlay = false;
    /**
     * Starts true, is cleared in onSupportVisible and set again in onSupportInvisible. Together
     * with isPlay it decides whether configuration changes reach the player.
     */
    private boolean isPause = true;

    private ImageView iv_back;

    private TextView tv_title;
    private int mChannelType;

    private ImageView iv_enter;
    private LinearLayoutCompat layout_introduce;

    private RoundedImageView iv_poster;
    /**
     * Holds every available source for the title. It starts as the detail's own sources and is
     * replaced by the merged, sorted list from getSourceEpisodes; mSourcePosition indexes into it.
     */
    private List<ChannelStreamTitle> mSourceList = new ArrayList<>();
    private RecyclerView recyclerView_episode;
    private TextView tv_episode_line;
    private int mSourcePosition;
    private RecyclerView recyclerView_recommend;

    //当前播放
    private String mPlayUrl;
    private String mWebUrl;
    private String mSourceName;
    private int mEpisodePosition;
    private String mSourceTitle;
    private int mChannelId;
    private String mChannelTitle;
    /**
     * Streams of the selected source. The episode adapter, the player and the history snapshot all
     * read this list, and mEpisodePosition is an index into it.
     */
    private List<Channel> mChannelEpisode = new ArrayList<>();
    private List<Channel> mChannelRecommend = new ArrayList<>();
    private PlayEpisodeAdapter mPlayEpisodeAdapter;
    private RecommendAdapter mRecommendAdapter;
    private Channel mChannelBean;
    private ImageView iv_favior;
    private LinearLayout layout_favior;
    private FrameLayout container_ad;
    private TextView tv_remark;
    private LinearLayout layout_download;

    /**
     * The four argument keys written here are the ones onBindView reads back, so a key renamed in
     * one place must be renamed in the other.
     */
    public static PlayV2Fragment newInstance(String webUrl, String channelTitle, int channelType, String sourceName) {
        PlayV2Fragment fragment = new PlayV2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", webUrl);
        bundle.putString("title", channelTitle);
        bundle.putInt("channelType", channelType);
        bundle.putString("sourceName", sourceName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Searches by the current title and merges sources from other results into the current
     * channel. A result counts only if its title and channel type match and its first source title
     * differs from ours. It relies on initData having set the channel type and mSourceList first.
     * The callback may arrive off the main thread, so only the label update is posted to the UI
     * thread.
     */
    private void getSourceEpisodes() {
        UVideoJarLoader.INSTANCE.search(mChannelTitle, 1, new IGetVideoSearchResultCallback() {
            @Override
            public void onResult(@NonNull Result<Pair<List<Channel>, Integer>> result) {
                if (result.getCode() == 200) {
                    List<Channel> channels = result.getData().getFirst();
                    if (channels != null && !channels.isEmpty()) {
                        List<ChannelStreamTitle> allStreams = new ArrayList<>();
                        for (int i = 0; i < channels.size(); i++) {
                            Channel channel = channels.get(i);
                            //插入相同名称的不同剧集
                            if (mChannelTitle.equals(channel.getTitle())
                                    && mChannelBean.getChannelType() == channel.getChannelType()
                                    && !Objects.equals(mChannelBean.getSources().get(0).getTitle(), channel.getSources().get(0).getTitle())) {
                                // Other results' sources go in before the current channel's own
                                // sources, so when titles collide the de-duplication below keeps
                                // the other result's entry.
                                allStreams.addAll(channel.getSources());
                            }
                        }
                        allStreams.addAll(mChannelBean.getSources());

                        //去重
                        List<ChannelStreamTitle> distinctList = new ArrayList<>();
                        Set<String> seenTitle = new HashSet<>();
                        Iterator<ChannelStreamTitle> iterator = allStreams.iterator();
                        while (iterator.hasNext()) {
                            ChannelStreamTitle item = iterator.next();
                            // HashSet.add returns false for a title already seen, so only the
                            // first item per title survives. Example: [C, A', A, B], where A' and
                            // A share a title, becomes [C, A', B].
                            if (seenTitle.add(item.getTitle())) {
                                distinctList.add(item);
                            }
                        }

                        //按 sort 值降序排序
                        Collections.sort(distinctList, (title1, title2) -> Integer.compare(title2.getSort(), title1.getSort()));
                        // The playing title must be read before mSourceList is replaced, because
                        // mSourcePosition still indexes the old list.
                        String playingTitle = mSourceList.get(mSourcePosition).getTitle();
                        mSourceList = distinctList;

                        // Re-points mSourcePosition at the same title in the new order, so the
                        // label and later switches follow the stream already playing. In the
                        // example, a playing title "A" maps to index 0. If the title is not found,
                        // the old index is kept.
                        for (int i = 0; i < mSourceList.size(); i++) {
                            if (Objects.equals(mSourceList.get(i).getTitle(), playingTitle)) {
                                mSourcePosition = i;
                            }
                        }
                        mChannelBean.setSources(distinctList);
                        ThreadUtils.runOnUiThread(() -> {
                            tv_episode_line.setText(mSourceList.get(mSourcePosition).getTitle() + "（ " + mSourceList.size() + " ）");
                        });

                    }
                }
            }
        });

    }

    /**
     * Requests up to 12 recommended titles for the channel's type id. An empty or null result
     * leaves the grid unchanged; otherwise the adapter gets the new list on the UI thread.
     */
    private void initRecommendList() {
        UVideoJarLoader.INSTANCE.getRecommendList(12, (int) mChannelBean.getTypeId(), new IGetRecommendListCallback() {
            @Override
            public void onResult(@NonNull Result<List<Channel>> result) {
                if (result.getCode() == 200) {
                    // The field is replaced before the empty check, and the recommendation click
                    // handler reads from this same field, so clicks always index the list the
                    // adapter was given.
                    mChannelRecommend = result.getData();
                    if (mChannelRecommend == null || mChannelRecommend.isEmpty()) {
                        return;
                    }
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRecommendAdapter.setNewInstance(mChannelRecommend);
                            mRecommendAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        });
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_play;
    }

    /**
     * Builds the player options and hooks its callbacks. Progress callbacks keep historyPosition
     * and historyDuration current, and most callbacks call saveHistory. The full-screen, back,
     * episode-stream and cast controls are wired to fragment state.
     */
    private void initVideoPlayer() {
        //外部辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils(mActivity, mVideoPlayer);
        // Orientation following stays off until onPrepared enables it, so the screen does not
        // rotate before a video is ready.
        mOrientationUtils.setEnable(false);

        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(16f)
                .setRotateWithSystem(true)
                .setOnlyRotateLand(true)
                .setNeedOrientationUtils(true)
                .setRotateViewAuto(true)
                .setReleaseWhenLossAudio(false)
                .setNeedShowWifiTip(true)
                .setShowPauseCover(true)
                .setCacheWithPlay(true)
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    // Called repeatedly during playback; these two fields are the values
                    // saveHistory and the favourite toggle store as the resume point.
                    historyPosition = currentPosition;
                    historyDuration = duration;
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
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
                        // On an error in full screen, the player pauses if it was ever prepared
                        // and then returns to the normal window, so the error is seen in the
                        // inline player.
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            if (isPlay) {
                                mVideoPlayer.onVideoPause();
                            }
                            GSYVideoManager.backFromWindowFull(mActivity);
                        }
                        saveHistory();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(true);
                        }
                        saveHistory();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            // Returns the activity to portrait after leaving full screen.
                            mOrientationUtils.backToProtVideo();
                        }
                        saveHistory();
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        saveHistory();
                    }
                })
                .setLockClickListener((v, locked) -> {
                    // While the player is locked, rotation is disabled, and unlocking enables it
                    // again.
                    if (mOrientationUtils != null) {
                        mOrientationUtils.setEnable(!locked);
                    }
                })
                .build(mVideoPlayer);

        mVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // The orientation helper resolves the rotation first, then the player opens its
            // full-window view hiding both the action bar and the status bar.
            mOrientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            mVideoPlayer.startWindowFullscreen(mActivity, true, true);
        });

        mVideoPlayer.getBackButton().setOnClickListener(v -> {
            // backFromWindowFull returns true when it closed a full-screen window. Only when
            // nothing was closed does the back button leave the fragment.
            if (!GSYVideoManager.backFromWindowFull(mActivity)) {
                pop();
            }
        });

        // The player switched episodes by itself, so this updates the index, URL, list scroll and
        // checked item without calling startPlayLogic. It then resets progress to 0 of 1 and
        // saves, so the new episode is recorded as unwatched.
        mVideoPlayer.setOnVideoStreamListener((episode) -> {
            mEpisodePosition = episode;
            mPlayUrl = mChannelEpisode.get(episode).getPlayUrl();
            recyclerView_episode.smoothScrollToPosition(episode);
            mPlayEpisodeAdapter.setItemChecked(episode);
            historyPosition = 0;
            historyDuration = 1;
            saveHistory();
        });

        mVideoPlayer.setOnCastListener(() -> {
            if (mChannelBean != null) start(CastFragment.newInstance(mChannelBean, mEpisodePosition, mChannelType));
        });
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View root) {
        BarUtils.setStatusBarColor(mActivity, Color.BLACK);
        BarUtils.setStatusBarLightMode(mActivity, false);

        layout_scroll_bottom = root.findViewById(R.id.layout_scroll_bottom);
        iv_back = root.findViewById(R.id.iv_back);
        tv_title = root.findViewById(R.id.tv_title);
        tv_video_count = root.findViewById(R.id.tv_video_count);
        iv_enter = root.findViewById(R.id.iv_enter);
        iv_poster = root.findViewById(R.id.iv_poster);
        layout_introduce = root.findViewById(R.id.layout_introduce);
        recyclerView_episode = root.findViewById(R.id.recyclerView_episode);
        layout_episode_selected = root.findViewById(R.id.layout_episode_selected);
        recyclerView_recommend = root.findViewById(R.id.recyclerView_recommend);
        tv_episode_line = root.findViewById(R.id.tv_episode_line);
        mVideoPlayer = root.findViewById(R.id.videoPlayer);
        layout_episode = root.findViewById(R.id.layout_episode);
        iv_favior = root.findViewById(R.id.iv_favior);
        layout_favior = root.findViewById(R.id.layout_favior);
        container_ad = root.findViewById(R.id.container_ad);
        tv_remark = root.findViewById(R.id.tv_remark);
        layout_download = root.findViewById(R.id.layout_download);

        setLoadSir(layout_scroll_bottom);

        Bundle bundle = getArguments();
        mWebUrl = bundle.getString("url");
        mChannelTitle = bundle.getString("title");
        mChannelType = bundle.getInt("channelType");
        mSourceName = bundle.getString("sourceName");

        tv_episode_line.setOnClickListener(v -> {
            if (mSourceList != null) {
                ChannelSourcePopup channelSourcePopup = new ChannelSourcePopup(mActivity, mSourceList, mSourcePosition);
                channelSourcePopup.setSelectedVideoVipListener(position -> {
                    mSourcePosition = position;
                    // Switching source keeps the same episode index in the new stream list. It is
                    // clamped to the last index when the new source is shorter, for example index
                    // 30 on a 24-episode source becomes 23.
                    mChannelEpisode = mSourceList.get(position).getStreams();
                    mChannelBean.setEpisode(mChannelEpisode);

                    // The player gets the new episode list before playback restarts, so its own
                    // episode controls match the adapter.
                    mVideoPlayer.updateChannelBean(mChannelBean, mChannelEpisode);

                    if (mEpisodePosition >= mChannelEpisode.size()) {
                        mEpisodePosition = mChannelEpisode.size() - 1;
                    }

                    mPlayUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
                    mPlayEpisodeAdapter.updateLeastCount(mChannelBean.getLatestOrder());
                    mPlayEpisodeAdapter.setItemChecked(mEpisodePosition);
                    mPlayEpisodeAdapter.setNewInstance(mChannelEpisode);
                    mPlayEpisodeAdapter.notifyDataSetChanged();

                    mSourceTitle = mSourceList.get(mSourcePosition).getTitle();
                    tv_episode_line.setText(mSourceList.get(mSourcePosition).getTitle() + "（ " + mSourceList.size() + " ）");
                    startPlayLogic(mPlayUrl);
                });
                new XPopup.Builder(getContext())
                        .animationDuration(300)
                        .enableDrag(false)
                        .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
                        .asCustom(channelSourcePopup)
                        .show();
            }
        });

        iv_back.setOnClickListener(v -> {
            if (!GSYVideoManager.backFromWindowFull(mActivity)) {
                pop();
            }
        });

        tv_title.setText(mChannelTitle);

        tv_video_count.setOnClickListener(v -> showChannelEpisode());

        iv_enter.setOnClickListener(v -> showChannelEpisode());

        layout_introduce.setOnClickListener(v -> showChannelInfo());

        layout_favior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChannelBean == null || mChannelEpisode == null || mChannelEpisode.isEmpty()) {
                    return;
                }

                if (mChannelBean.getChannelType() == ChannelEnums.TV.getType()) {
                    // The history label comes from the episode title for TV and cartoon and from
                    // the episode year for variety. Other types leave the label as it was.
                    mChannelBean.setHistoryEpisodeIntro(mChannelEpisode.get(mEpisodePosition).getTitle());
                } else if (mChannelBean.getChannelType() == ChannelEnums.VARIETY.getType()) {
                    mChannelBean.setHistoryEpisodeIntro(mChannelEpisode.get(mEpisodePosition).getYear());
                } else if (mChannelBean.getChannelType() == ChannelEnums.CARTOON.getType()) {
                    mChannelBean.setHistoryEpisodeIntro(mChannelEpisode.get(mEpisodePosition).getTitle());
                }

                // The current resume point is written onto the bean before it is stored as a
                // favourite, so the stored favourite carries the episode and progress.
                mChannelBean.setHistoryEpisode(mEpisodePosition);
                mChannelBean.setHistoryPosition(historyPosition);
                mChannelBean.setHistoryDuration(historyDuration);
                if (mChannelBean.isFavior()) {
                    mChannelBean.setFavior(false);
                    CommonConfig.removeFaviorChannel(mChannelBean);
                    ToastUtils.showShort(R.string.favior_fail);
                    iv_favior.setImageResource(R.drawable.ic_faver_un);
                } else {
                    mChannelBean.setFavior(true);
                    CommonConfig.setFaviorChannels(mChannelBean);
                    ToastUtils.showShort(R.string.favior_success);
                    iv_favior.setImageResource(R.drawable.ic_faver);
                }
            }
        });

        layout_download.setOnClickListener(v -> {
            if (mChannelBean != null) start(DownLoadFragment.newInstance(mChannelBean));
        });

        recyclerView_episode.setVisibility(View.VISIBLE);
        layout_episode_selected.setVisibility(View.VISIBLE);
        layout_episode.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = recyclerView_episode.getLayoutParams();
        // Variety shows use 3 columns and every other type uses 5. The count also sets the page
        // size used to scroll to the restored episode in initData.
        if (mChannelType == ChannelEnums.MOVIE.getType()
                || mChannelType == ChannelEnums.TV.getType()) {
            mColumns = 5;
        } else if (mChannelType == ChannelEnums.VARIETY.getType()) {
            mColumns = 3;
        } else if (mChannelType == ChannelEnums.CARTOON.getType()) {
            mColumns = 5;
        } else {
            mColumns = 5;
        }

        // Converts the dimension from pixels to dp and back to pixels through two utilities,
        // giving the row height of the one-row episode pager.
        layoutParams.height = DensityUtil.dp2px(mActivity, SizeUtils.px2dp(mActivity.getResources().getDimensionPixelSize(R.dimen.dp_55)));
        recyclerView_episode.setLayoutParams(layoutParams);
        // One row and mColumns columns scrolling horizontally, so each page shows mColumns
        // episodes.
        mPagerGridLayoutManager = new PagerGridLayoutManager(1, mColumns, PagerGridLayoutManager.HORIZONTAL);
        mPagerGridLayoutManager.setHandlingSlidingConflictsEnabled(true);
        recyclerView_episode.setLayoutManager(mPagerGridLayoutManager);

        mPlayEpisodeAdapter = new PlayEpisodeAdapter(mChannelEpisode, mChannelType);
        recyclerView_episode.setAdapter(mPlayEpisodeAdapter);
        mPlayEpisodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Pauses the current video only if one was ever prepared. It then resets the progress
            // to 0 of 1 so the chosen episode starts from the beginning, and saves that before
            // starting the new URL.
            if (isPlay) {
                mVideoPlayer.onVideoPause();
            }
            historyPosition = 0;
            historyDuration = 1;
            mEpisodePosition = position;
            recyclerView_episode.smoothScrollToPosition(position);
            mVideoPlayer.updateEpisodePosition(mEpisodePosition);
            mPlayEpisodeAdapter.setItemChecked(position);
            mPlayUrl = mChannelEpisode.get(position).getPlayUrl();
            saveHistory();
            startPlayLogic(mPlayUrl);
        });

        mRecommendAdapter = new RecommendAdapter(mChannelRecommend, mChannelType);

        //推荐列表GridView
        GridItemDecoration divider = new GridItemDecoration(1);
        divider.dividerColor(Color.TRANSPARENT);
        divider.drawFirstColBefore(true, Color.TRANSPARENT);
        divider.drawFirstRowBefore(true, Color.TRANSPARENT);
        divider.drawLastRowAfter(true, Color.TRANSPARENT);
        divider.drawLastColAfter(true, Color.TRANSPARENT);
        divider.dividerHeight(mActivity.getResources().getDimensionPixelSize(R.dimen.dp_6), mActivity.getResources().getDimensionPixelSize(R.dimen.dp_6));
        recyclerView_recommend.addItemDecoration(divider);
        recyclerView_recommend.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView_recommend.setAdapter(mRecommendAdapter);
        // Opens the recommendation in place of this fragment. Short-play titles go to the
        // short-play episode screen starting at -1, and others get a new instance of this fragment
        // keyed by the channel id.
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) ->
                startWithPop(ChannelEnums.SHORTPLAY.getType() == mChannelRecommend.get(position).getChannelType() ?
                        ShortPlayEpisodeFragment.newInstance(mChannelRecommend.get(position), -1) :
                        PlayV2Fragment.newInstance(String.valueOf(mChannelRecommend.get(position).getId()), mChannelRecommend.get(position).getTitle(), mChannelRecommend.get(position).getChannelType(), mChannelRecommend.get(position).getSourceName()))
        );

        initVideoPlayer();
    }

    @Override
    public void initData() {
        showLoading();
        UVideoJarLoader.INSTANCE.getChannelDetailInfo(mWebUrl, mSourceName, result -> {
            if (result.getCode() == 200) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSupportVisible()) {
                            return;
                        }
                        mChannelBean = result.getData();
                        // A missing channel or one without sources shows the empty view and stops
                        // there, so the rest of this block can assume at least one source.
                        if (mChannelBean == null || mChannelBean.getSources().isEmpty()) {
                            showEmpty();
                            return;
                        }

                        initRecommendList();
                        updateFaviorState();
                        // The channel type from the arguments overrides the detail's own.
                        // saveHistory, the favourite toggle and the source merge all read it from
                        // the bean.
                        mChannelBean.setChannelType(mChannelType);

                        List<ChannelStreamTitle> sources = mChannelBean.getSources();
                        if (!sources.isEmpty()) {
                            showContent();
                            mSourcePosition = 0;
                            mSourceList = sources;
                            tv_episode_line.setText(sources.get(mSourcePosition).getTitle() + "（ " + sources.size() + " ）");
                            mChannelEpisode = sources.get(mSourcePosition).getStreams();
                            mChannelBean.setEpisode(mChannelEpisode);

                            Channel historyBean = CommonConfig.getHistoryChannel(mChannelBean);
                            if (historyBean != null) {
                                // A saved episode past the end of the current list is clamped to
                                // the last episode and a toast is shown. In that case the saved
                                // progress is not restored. Otherwise the episode, position and
                                // duration are copied onto the bean and the fields, so
                                // startPlayLogic seeks to the saved position.
                                if (historyBean.getHistoryEpisode() >= mChannelEpisode.size()) {
                                    mEpisodePosition = mChannelEpisode.size() - 1;
                                    ToastUtils.showShort(R.string.play_episode_count);
                                } else {
                                    mChannelBean.setHistoryDuration(historyBean.getHistoryDuration());
                                    mChannelBean.setHistoryPosition(historyBean.getHistoryPosition());
                                    mChannelBean.setHistoryEpisode(historyBean.getHistoryEpisode());
                                    mEpisodePosition = historyBean.getHistoryEpisode();
                                    historyPosition = historyBean.getHistoryPosition();
                                    historyDuration = historyBean.getHistoryDuration();
                                }
                            } else {
                                mEpisodePosition = 0;
                            }

                            // If the cast manager reports this title as the one being cast, the
                            // cast device screen opens for the restored episode while local setup
                            // continues.
                            if (CastDeviceManager.getInstance().isCastCurrentChannel(mChannelBean.getTitle())) {
                                start(CastDevicesFragment.newInstance(mChannelBean, mEpisodePosition, mChannelType));
                            }

                            // The player must know the episode index before startPlayLogic builds
                            // the title and seek from it.
                            mVideoPlayer.updateEpisodePosition(mEpisodePosition);
                            mPlayUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
                            mPlayEpisodeAdapter.updateLeastCount(mChannelBean.getLatestOrder());
                            startPlayLogic(mPlayUrl);
                            mPlayEpisodeAdapter.setItemChecked(mEpisodePosition);

                            mPlayEpisodeAdapter.setNewInstance(mChannelEpisode);
                            mPlayEpisodeAdapter.notifyDataSetChanged();

                            // Scrolls the pager to the page holding the restored episode. For
                            // example, episode index 12 with 5 columns is page 2.
                            mPagerGridLayoutManager.scrollToPagerIndex(mEpisodePosition / mColumns);

                            tv_video_count.setText(mChannelBean.getRemarks());
                        }

                        Glide.with(mActivity)
                                .load(mChannelBean.getImageUrl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.ic_pic_255_340)
                                .placeholder(R.drawable.ic_pic_255_340)
                                .into(iv_poster);

                        //获取其他播放源的同名剧集，合并
                        getSourceEpisodes();

                        tv_remark.setText(mChannelBean.getVodClass() + "  " + mChannelBean.getYear());
                    }
                });
            } else {
                ThreadUtils.runOnUiThread(() -> showFailure());

            }
        });

        //底部横幅广告
        BaseAdView adView = new AdView(mActivity);
        // The ad view is sized for the container, replaces any earlier ad view there (initData
        // runs again on retry), and starts loading at once.
        adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        container_ad.removeAllViews();
        container_ad.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        BarUtils.setStatusBarColor(mActivity, Color.BLACK);
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoResume(true);
        }
        isPause = false;
        saveHistory();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaves full screen immediately but pauses 200 ms later on the UI thread. The pause is
        // skipped if the player field is null by then.
        if (mVideoPlayer != null && mVideoPlayer.isIfCurrentIsFullscreen()) {
            GSYVideoManager.backFromWindowFull(mActivity);
        }
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (mVideoPlayer != null) {
                mVideoPlayer.onVideoPause();
            }
        }, 200);
        isPause = true;
        saveHistory();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only after a video has been prepared and while the fragment
        // is visible.
        if (isPlay && !isPause) {
            mVideoPlayer.onConfigurationChanged(mActivity, newConfig, mOrientationUtils);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means play-speed events are delivered
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayEvent event) {
        String messageType = event.getType();
        switch (messageType) {
            case "play_speed":
                if (mVideoPlayer != null) {
                    mVideoPlayer.updatePlaySpeed((Float) event.getMessage());
                }
                break;
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        return GSYVideoManager.backFromWindowFull(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }

        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }

        saveHistory();
        BarUtils.setStatusBarColor(mActivity, 0);
    }

    /**
     * Resume point of the current episode in the player's progress units. The 0 and 1 defaults are
     * the same values written when the user switches episodes.
     */
    private long historyPosition = 0;
    private long historyDuration = 1;
    private long TOUCH_TIME = 0;

    /**
     * Does nothing until a channel with at least one episode is loaded. The Gson round trip gives
     * a separate Channel object, which gets the episode, position and duration and is stored as
     * history. The same three values go onto mChannelBean, whose position startPlayLogic later
     * uses as the seek start. Only TV, variety and cartoon get an episode label, and it is always
     * the episode title here.
     */
    private void saveHistory() {
        if (mChannelBean != null && mChannelEpisode != null && !mChannelEpisode.isEmpty()) {
            String json = GsonUtils.toJson(mChannelBean);
            Channel historyBean = GsonUtils.fromJson(json, Channel.class);
            if (historyBean.getChannelType() == ChannelEnums.TV.getType()
                    || historyBean.getChannelType() == ChannelEnums.VARIETY.getType()
                    || historyBean.getChannelType() == ChannelEnums.CARTOON.getType()
            ) {
                historyBean.setHistoryEpisodeIntro(mChannelEpisode.get(mEpisodePosition).getTitle());
            }

            historyBean.setHistoryEpisode(mEpisodePosition);
            historyBean.setHistoryPosition(historyPosition);
            historyBean.setHistoryDuration(historyDuration);

            mChannelBean.setHistoryEpisode(mEpisodePosition);
            mChannelBean.setHistoryPosition(historyPosition);
            mChannelBean.setHistoryDuration(historyDuration);

            CommonConfig.setHistoryChannels(historyBean);
            mVideoPlayer.updateChannelBean(mChannelBean, mChannelEpisode);
        }
    }

    /**
     * Opens the full episode picker. A chosen index past the end is clamped to the last episode,
     * and then the same reset, select, save and play steps as a grid click run.
     */
    private void showChannelEpisode() {
        if (mChannelBean != null) {
            ChannelEpisodePopup channelEpisodePopup =
                    new ChannelEpisodePopup(mActivity, mChannelEpisode, mChannelType, mEpisodePosition);
            channelEpisodePopup.setSelectedEpisodeListener(position -> {
                if (isPlay) {
                    mVideoPlayer.onVideoPause();
                }
                historyPosition = 0;
                historyDuration = 1;
                if (position >= mChannelEpisode.size()) {
                    mEpisodePosition = mChannelEpisode.size() - 1;
                } else {
                    mEpisodePosition = position;
                }
                recyclerView_episode.smoothScrollToPosition(mEpisodePosition);
                mVideoPlayer.updateEpisodePosition(mEpisodePosition);
                mPlayEpisodeAdapter.setItemChecked(mEpisodePosition);
                mPlayUrl = mChannelEpisode.get(mEpisodePosition).getPlayUrl();
                saveHistory();
                startPlayLogic(mPlayUrl);
            });
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
                    .asCustom(channelEpisodePopup)
                    .show();
        }
    }

    private void showChannelInfo() {
        if (mChannelBean != null) {
            ChannelInfoPopup channelInfoPopup = new ChannelInfoPopup(mActivity, mChannelBean);
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
                    .asCustom(channelInfoPopup)
                    .show();
        }
    }

    /**
     * Builds the player title from the channel title and episode title. TV and cartoon wrap the
     * episode title in one numbering text, variety in another, and other types append it plainly.
     * The player then gets the current list, the bean's saved position as its seek start, and the
     * URL, and starts.
     */
    private void startPlayLogic(String url) {
        String name;
        if (mChannelType == ChannelEnums.TV.getType()) {
            name = mChannelTitle + "" + "  第" + mChannelEpisode.get(mEpisodePosition).getTitle() + "集";
        } else if (mChannelType == ChannelEnums.VARIETY.getType()) {
            name = mChannelTitle + "" + "  第" + mChannelEpisode.get(mEpisodePosition).getTitle() + "期";
        } else if (mChannelType == ChannelEnums.CARTOON.getType()) {
            name = mChannelTitle + "" + "  第" + mChannelEpisode.get(mEpisodePosition).getTitle() + "集";
        } else {
            name = mChannelTitle + "" + "  " + mChannelEpisode.get(mEpisodePosition).getTitle();
        }
        mVideoPlayer.updateChannelBean(mChannelBean, mChannelEpisode);
        mVideoPlayer.setSeekOnStart(mChannelBean.getHistoryPosition());
        mVideoPlayer.setUp(url, true, name);
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.onVideoResume();
    }

    /**
     * Marks the bean and icon as favourite when the stored favourites contain this channel. The
     * favourite click handler reads the flag to decide which way to toggle.
     */
    private void updateFaviorState() {
        if (CommonConfig.getFaviorChannel(mChannelBean) != null) {
            mChannelBean.setFavior(true);
            iv_favior.setImageResource(R.drawable.ic_faver);
        } else {
            mChannelBean.setFavior(false);
            iv_favior.setImageResource(R.drawable.ic_faver_un);
        }
    }
}
