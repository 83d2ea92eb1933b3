/*
 * Builds the video home screen. initData prepares the shared UVideoJarLoader, asks it for home
 * categories, and turns each category into a VideoItemFragment page in a ViewPager bound to a
 * SmartTabLayout. At the same time it asks RemoteRepository for the server's jar list, and when
 * the VIDEO entry's version differs from the one stored in CommonConfig it downloads that jar and
 * re-initialises the loader. If loading categories fails, the jar check runs again with isLoadTab
 * set, so a successful download retries the category load and each other outcome shows the failure
 * screen. EventBus events, handled only between onStart and onStop, open the player or update the
 * search hint.
 */
package com.bramenia.tvcat.ui.home.video;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.bramenia.eprendre.base.sources.UVideo;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.net.bean.DataResult;
import com.bramenia.tvcat.net.bean.UJarVersion;
import com.bramenia.tvcat.net.inter.IJarDownloadCallback;
import com.bramenia.tvcat.net.repository.RemoteRepository;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.enums.SourceEnums;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.SearchFragment;
import com.bramenia.tvcat.ui.home.adapter.FragmentItemPagerAdapter;
import com.bramenia.tvcat.ui.home.adapter.SourceTabAdapter;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.DensityUtil;
import com.bramenia.tvcat.utils.UVideoJarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频首页
 */
public class VideoFragment extends BottomItemFragment {

    /**
     * Area that the load-state overlay is attached to through setLoadSir, so the showLoading,
     * showContent, showEmpty and showFailure calls below switch this view's state.
     */
    private View mViewParent;

    private SmartTabLayout mSmartTabLayout;

    private ViewPager viewPager;

    private List<UVideo> mUVideoList = new ArrayList<>();

    /**
     * Home categories from the jar loader, replaced on each successful getHomeCategory callback;
     * initTab, alterTab and setTabWidth all expect one tab per entry, indexed the same way.
     */
    private List<VideoCategoryHomeMenu> mTabTitles = new ArrayList<>();

    /**
     * Index of the last selected page; it is written only in onPageSelected.
     */
    private int mPosition;

    private RecyclerView recyclerView_tab;

    private SourceTabAdapter mSourceTabAdapter;

    /**
     * Holds the search hint text, which "search_title" events update and which is passed to
     * SearchFragment when the search bar is tapped.
     */
    private TextView mSearchTitleTextView;
    private LinearLayout mSearchLayout;

    public static VideoFragment newInstance() {
        VideoFragment videoHomeFragment = new VideoFragment();
        return videoHomeFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_video;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mViewParent = mRootView.findViewById(R.id.view_parent);

        mSmartTabLayout = mRootView.findViewById(R.id.viewpagertab);
        viewPager = mRootView.findViewById(R.id.viewpager);

        mSearchTitleTextView = rootView.findViewById(R.id.tv_search_title);
        mSearchLayout = rootView.findViewById(R.id.layout_search);

        recyclerView_tab = rootView.findViewById(R.id.recyclerView_tab);
        // Because the overlay wraps mViewParent, every later state change in this class affects
        // only that part of the layout.
        setLoadSir(mViewParent);//加载动画设置

        // Search opens on the parent fragment's navigation stack, not inside this fragment, with
        // the video source type and the current hint text.
        mSearchLayout.setOnClickListener(v -> {
            getParentFragments().getSupportDelegate().start(
                    SearchFragment.newInstance(SourceEnums.VIDEO.type(), mSearchTitleTextView.getText().toString()));
        });
    }

    /**
     * Retry restarts the whole sequence from initData, which re-initialises the loader and runs a
     * fresh jar version check alongside the category load.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    /**
     * Returns true when any entry's typeClass equals type. The loop keeps scanning after a match,
     * so only the existence of a match matters, and type.equals lets a null typeClass simply not
     * match.
     */
    private boolean isHaveSource(List<UJarVersion> jarVersions, String type) {
        boolean haveSource = false;
        for (UJarVersion version : jarVersions) {
            if (type.equals(version.getTypeClass())) {
                haveSource = true;
            }
        }
        return haveSource;
    }

    /**
     * Fetches the jar list for this package name and version code, and downloads each VIDEO entry
     * whose jarVersion differs from the stored one. With isLoadTab false (the background check
     * from initData), failures are only logged and a download does not reload tabs. With isLoadTab
     * true (after a failed category load), a download retries loadTabResource and every other
     * branch shows the failure screen. Example: stored version 3 and server version 4 leads to a
     * download; if both are 4, nothing is downloaded.
     */
    private void loadJarResource(boolean isLoadTab) {
        RemoteRepository.getInstance().getAPPJarResource(
                this,
                AppUtils.getAppPackageName(),
                AppUtils.getAppVersionCode(),
                new DataResult<>((result, state) -> {
                    if (state.isSuccess()) {
                        List<UJarVersion> uJarVersions = result.getData();
                        if (uJarVersions != null && !uJarVersions.isEmpty()) {
                            if (isHaveSource(uJarVersions, "VIDEO")) {
                                for (UJarVersion version : uJarVersions) {
                                    if ("VIDEO".equals(version.getTypeClass())) {
                                        LogUtils.eTag("XDD", "VIDEO version = " + version.getJarVersion());
                                        // Any mismatch triggers a download, not only a newer
                                        // server version.
                                        if (CommonConfig.getVideoJarVersion() != version.getJarVersion()) {
                                            UVideoJarLoader.INSTANCE.downloadJar(version.getUrl(), new IJarDownloadCallback() {
                                                @Override
                                                public void onFailure(@NonNull String msg) {
                                                    LogUtils.eTag("UVideoJarLoader", "VIDEO onFailure: " + msg);
                                                    if (isLoadTab) showFailure();
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    LogUtils.eTag("UVideoJarLoader", "VIDEO onSuccess version = " + version.getJarVersion());
                                                    // The loader is re-initialised and reset to index 0
                                                    // before the new version is stored, so CommonConfig
                                                    // records a version only after its download
                                                    // succeeded.
                                                    UVideoJarLoader.INSTANCE.initialize(mActivity);
                                                    UVideoJarLoader.INSTANCE.setCurrentIndex(0);
                                                    CommonConfig.setVideoJarVersion(version.getJarVersion());

                                                    if (isLoadTab) {
                                                        loadTabResource();
                                                    }


                                                }
                                            });
                                        } else {
                                            LogUtils.eTag("UVideoJarLoader", "本地VIDEO资源jar包版本和服务器一致，不需要更新");
                                            // Nothing new was downloaded, so instead of retrying
                                            // the category load the failure screen is shown when a
                                            // tab load is pending.
                                            if (isLoadTab) showFailure();
                                        }
                                    }
                                }
                            } else {
                                LogUtils.eTag("UVideoJarLoader", "VIDEO no have");
                                if (isLoadTab) showFailure();
                            }
                        } else {
                            LogUtils.eTag("UVideoJarLoader", "VIDEO empty");
                            if (isLoadTab) showFailure();

                        }
                    } else if (isLoadTab) {
                        showFailure();
                    }
                }));
    }


    /**
     * Asks the loader for home categories. Views are touched only inside runOnUiThread, so the
     * callback may run on another thread. A non-200 code calls loadJarResource(true). After one
     * successful download the stored version matches the server's, so a second category failure
     * ends at the failure screen rather than looping.
     */
    private void loadTabResource() {


        UVideoJarLoader.INSTANCE.getHomeCategory(result -> {
            if (result.getCode() == 200) {
                mTabTitles = result.getData();

                ThreadUtils.runOnUiThread(() -> {
                    // An empty category list shows the empty screen; otherwise content is shown
                    // and one tab is built per category.
                    if (mTabTitles.isEmpty()) {
                        LogUtils.eTag("UVideoJarLoader", "home empty");
                        showEmpty();
                    } else {
                        showContent();
                        initTab();
                    }
                });
            } else {
                LogUtils.eTag("UVideoJarLoader", "home fail");
                loadJarResource(true);
            }
        });
    }

    /**
     * The loader is initialised at index 0 before loadTabResource, which uses it immediately. The
     * background jar check runs with false so it never changes the screen state, which the
     * category load controls.
     */
    @Override
    public void initData() {

        UVideoJarLoader.INSTANCE.initialize(mActivity);
        UVideoJarLoader.INSTANCE.setCurrentIndex(0);
        showLoading();
        loadTabResource();

        loadJarResource(false);
    }



    /**
     * Builds one page per category and passes the title, url and id under the keys that
     * VideoItemFragment.onBindView reads. Only the class of the new VideoItemFragment instance is
     * used; the pager item creates the real fragment from that class and the bundle.
     */
    private void initTab() {

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mActivity);
        for (int i = 0; i < mTabTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("sourceTitle", mTabTitles.get(i).getTitle());
            bundle.putString("sourceUrl", mTabTitles.get(i).getUrl());
            bundle.putInt("channelType", mTabTitles.get(i).getId());
            creator.add(FragmentPagerItem.of(mTabTitles.get(i).getTitle(), VideoItemFragment.newInstance().getClass(), bundle));
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; neighbouring pages kept alive stay started.
        FragmentItemPagerAdapter fragmentPagerItemAdapter = new FragmentItemPagerAdapter(
                getChildFragmentManager(), FragmentItemPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, creator.create());

        viewPager.setAdapter(fragmentPagerItemAdapter);
        viewPager.setCurrentItem(0);
        // With a limit of 5, up to five pages on each side of the current one stay alive, so their
        // loads are not repeated on nearby swipes.
        viewPager.setOffscreenPageLimit(5);// 设置对页面预加载,即加载旁边Item的页数
        mSmartTabLayout.setViewPager(viewPager);
        // setTabWidth and alterTab run after setViewPager because SmartTabLayout creates the tab
        // views from the adapter at that point, and both methods look those views up by index.
        setTabWidth();
        alterTab(viewPager.getCurrentItem());

        // A tab click restyles the tabs at once; the page change listener below restyles them
        // again when the page is selected.
        mSmartTabLayout.setOnTabClickListener(position -> {
            alterTab(position);
        });

        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                alterTab(mPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Highlights the tab at position in white at sp_21 and resets every other tab to sp_18 in
     * title_8_170. The dimensions are read as pixels and converted back to sp because
     * setTextSize(float) takes sp. Example: position 2 of 4 tabs makes tab 2 large and white, and
     * tabs 0, 1 and 3 small and grey.
     */
    private void alterTab(int position) {
        for (int i = 0; i < mTabTitles.size(); i++) {
            TextView textView = mSmartTabLayout.getTabAt(i).findViewById(R.id.tv_title);
            Resources resources = mActivity.getResources();
            if (position == i) {
                textView.setTextSize(DensityUtil.px2sp(mActivity, resources.getDimensionPixelSize(R.dimen.sp_21)));
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            } else {
                textView.setTextSize(DensityUtil.px2sp(mActivity, resources.getDimensionPixelSize(R.dimen.sp_18)));
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.title_8_170));

            }
        }
    }

    /**
     * Sets each tab to wrap_content, so its width follows the length of its title.
     */
    private void setTabWidth() {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tabView = mSmartTabLayout.getTabAt(i);
            ViewGroup.LayoutParams layoutParams = tabView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tabView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Delivered on the main thread. CLICK_VIDEO carries a Channel and opens PlayV2Fragment on the
     * parent's stack with the id as a string, the title, the channel type and the source name.
     * search_title carries a String for the hint, and the null check skips the update if the view
     * is not bound. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull HomeEvent homeEvent) {

        switch (homeEvent.getType()) {
            case "CLICK_VIDEO":
                Channel channel = (Channel) homeEvent.getMessage();
                getParentFragments().getSupportDelegate().start(
                        PlayV2Fragment.newInstance(
                                String.valueOf(channel.getId()),
                                channel.getTitle(),
                                channel.getChannelType(),
                                channel.getSourceName()));
                break;
            case "search_title":
                if (mSearchTitleTextView != null) {
                    mSearchTitleTextView.setText((String)homeEvent.getMessage());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced; EventBus
        // throws if a subscriber registers twice, and events are handled only while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each time the fragment becomes visible, status bar light mode is turned off, so the bar uses
     * light icons.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarLightMode(mActivity, false);
    }


}
