/*
 * Shows a tabbed comic home screen whose categories come from a downloadable comic jar handled by
 * UComicJarLoader. initData readies the loader, shows the loading state and starts two requests:
 * the category list and the server's jar version list. A successful category reply builds the
 * ViewPager and SmartTabLayout on the main thread. A failed one calls loadJarResource(true), which
 * downloads the jar when the stored version differs and then requests the categories again, or
 * else shows the failure state. The startup call loadJarResource(false) only refreshes the jar and
 * never changes the visible state.
 */
package com.bramenia.tvcat.ui.home.comic;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.bramenia.eprendre.base.utils.CategoryTab;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.net.bean.DataResult;
import com.bramenia.tvcat.net.bean.UJarVersion;
import com.bramenia.tvcat.net.inter.IJarDownloadCallback;
import com.bramenia.tvcat.net.repository.RemoteRepository;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.home.adapter.FragmentItemPagerAdapter;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.UComicJarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ComicFragment extends BottomItemFragment {

    private View mViewParent;
    private ViewPager viewPager;
    private SmartTabLayout mSmartTabLayout;
    /**
     * Index of the page last selected by swiping, written by the page change listener.
     */
    private int mPosition;
    /**
     * Category tabs from the last successful getHomeCategory reply. The list is replaced, not
     * appended to, and initTab, setTabWidth and alterTab all index tabs from 0 to size-1 against
     * it.
     */
    private List<CategoryTab> mTabTitles = new ArrayList<>();

    public static ComicFragment newInstance() {
        return new ComicFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic;
    }

    @Override
    public void initData() {
        // The loader is initialized and set to index 0 before loadTabResource calls
        // getHomeCategory on it.
        UComicJarLoader.INSTANCE.initialize(mActivity);
        UComicJarLoader.INSTANCE.setCurrentIndex(0);
        showLoading();
        loadTabResource();
        // Passing false keeps this version check silent: it may download a newer jar for later
        // use, but it never shows failure or reloads tabs.
        loadJarResource(false);
    }

    @Override
    public void onBindView(@Nullable Bundle bundle, @NonNull View rootView) {
        mViewParent = mRootView.findViewById(R.id.view_parent);
        mSmartTabLayout = mRootView.findViewById(R.id.viewpagertab);
        viewPager = mRootView.findViewById(R.id.viewpager);
        setLoadSir(mViewParent);
    }

    /**
     * Builds one ComicItemFragment page per category, passing its title, its URL and an
     * isRecommend flag that is true when the title contains a fixed substring. Must run after
     * mTabTitles is filled. setViewPager must come before setTabWidth and alterTab because those
     * two look up tab views by index.
     */
    private void initTab() {
        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(mActivity);
        for (int i = 0; i < mTabTitles.size(); i++) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("sourceTitle", mTabTitles.get(i).getTitle());
            bundle1.putString("sourceUrl", mTabTitles.get(i).getUrl());
            bundle1.putBoolean("isRecommend", mTabTitles.get(i).getTitle().contains("推荐"));
            adapter.add(FragmentPagerItem.of(mTabTitles.get(i).getTitle(), ComicItemFragment.newInstance().getClass(), bundle1));
        }
        // Only the visible page is resumed, while setOffscreenPageLimit(5) below keeps up to five
        // pages on each side created, so moving between nearby tabs does not rebuild them.
        FragmentItemPagerAdapter myPagerAdapter = new FragmentItemPagerAdapter(getChildFragmentManager(), FragmentItemPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, adapter.create());
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(5);
        mSmartTabLayout.setViewPager(viewPager);
        setTabWidth();
        // Colors the initial tab, since the listeners below only fire on later clicks or swipes.
        alterTab(viewPager.getCurrentItem());
        mSmartTabLayout.setOnTabClickListener(this::alterTab);
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition = i;
                alterTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void loadTabResource() {
        // Code 200 is the only success case; any other code falls back to refreshing the jar with
        // tab reload turned on.
        UComicJarLoader.INSTANCE.getHomeCategory(result -> {
            if (result.getCode() == 200) {
                mTabTitles = (List<CategoryTab>) result.getData();
                // Tab and state changes are posted to the main thread because the result arrives
                // in the loader's callback. An empty list shows the empty state instead of
                // building an empty pager.
                ThreadUtils.runOnUiThread(() -> {
                    if (mTabTitles.isEmpty()) {
                        showEmpty();
                    } else {
                        showContent();
                        initTab();
                    }
                });
            } else {
                loadJarResource(true);
            }
        });
    }

    /**
     * Returns true when any entry's type class equals jarType. The loop does not stop at the first
     * match, so the whole list is always scanned.
     */
    private boolean isHaveSource(List<UJarVersion> jarVersionList, String jarType) {
        boolean result = false;
        for (UJarVersion data : jarVersionList) {
            if (jarType.equals(data.getTypeClass())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Fetches the jar versions for this app's package name and version code. With isLoadTab true,
     * every dead end shows the failure state: a failed request, an empty list, no COMIC entry, a
     * matching version or a failed download. Only a successful download leads to a new category
     * request.
     */
    private void loadJarResource(boolean isLoadTab) {
        RemoteRepository.getInstance().getAPPJarResource(this, com.blankj.utilcode.util.AppUtils.getAppPackageName(), com.blankj.utilcode.util.AppUtils.getAppVersionCode(),
                new DataResult<>((result, success) -> {
                    if (success.isSuccess()) {
                        List<UJarVersion> data = result.getData();
                        if (data != null && !data.isEmpty()) {
                            if (isHaveSource(data, "COMIC")) {
                                for (UJarVersion version : data) {
                                    if ("COMIC".equals(version.getTypeClass())) {
                                        LogUtils.eTag("XDD", "comic version:  " + version.getJarVersion());
                                        // A download happens only when the stored version differs
                                        // from the server's; for example, stored 3 and server 4
                                        // downloads, while equal numbers skip the download.
                                        if (CommonConfig.getComicJarVersion() != version.getJarVersion()) {
                                            UComicJarLoader.INSTANCE.downloadJar(version.getUrl(), new IJarDownloadCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    LogUtils.eTag("XDD", "COMIC onSuccess version = " + version.getJarVersion());
                                                    // The loader is reinitialized for the downloaded jar
                                                    // before the new version is stored and the
                                                    // categories are requested again.
                                                    UComicJarLoader.INSTANCE.initialize(mActivity);
                                                    UComicJarLoader.INSTANCE.setCurrentIndex(0);
                                                    CommonConfig.setComicJarVersion(version.getJarVersion());
                                                    if (isLoadTab) {
                                                        loadTabResource();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(@NonNull String msg) {
                                                    LogUtils.eTag("XDD", "COMIC onFailure: " + msg);
                                                    if (isLoadTab) showFailure();
                                                }
                                            });
                                        } else {
                                            LogUtils.eTag("XDD", "本地COMIC资源jar包版本和服务器一致，不需要更新");
                                            // No newer jar was fetched, so a tab-driven call has
                                            // nothing to retry with and ends in the failure state.
                                            if (isLoadTab) showFailure();
                                        }
                                    }
                                }
                            } else if (isLoadTab) {
                                showFailure();
                            }
                        } else if (isLoadTab) {
                            showFailure();
                        }
                    } else if (isLoadTab) {
                        showFailure();
                    }
                }));

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Repeats the full startup: reinitializes the loader, shows loading and sends both
        // requests again.
        initData();
    }

    /**
     * Applies the same width value to each tab's layout params; the tab views must already exist
     * from setViewPager.
     */
    private void setTabWidth() {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tab = mSmartTabLayout.getTabAt(i);
            ViewGroup.LayoutParams params = tab.getLayoutParams();
            params.width = -100;
            tab.setLayoutParams(params);
        }
    }

    /**
     * Colors the tab at position with main_color and every other tab with title_8_170. Called on
     * setup, on tab click and on page selection.
     */
    private void alterTab(int position) {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tab = mSmartTabLayout.getTabAt(i);
            TextView tv_title = tab.findViewById(R.id.tv_title);
            tv_title.setTextColor(ContextCompat.getColor(mActivity, position == i ? R.color.main_color : R.color.title_8_170));
        }
    }
}
