package com.bramenia.tvcat.ui.home.comic;

import A8.b_2;

import X.d_2;

import Y2.I0_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.f_2;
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

import h.O_2;
import h.Q_2;

import java.util.ArrayList;
import java.util.List;

public class ComicFragment extends BottomItemFragment {

    private View mViewParent;
    private ViewPager viewPager;
    private SmartTabLayout mSmartTabLayout;
    private int mPosition;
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
        UComicJarLoader.INSTANCE.initialize(mActivity);
        UComicJarLoader.INSTANCE.setCurrentIndex(0);
        showLoading();
        loadTabResource();
        loadJarResource(false);
    }

    @Override
    public void onBindView(@Q_2 Bundle bundle, @O_2 View rootView) {
        mViewParent = mRootView.findViewById(R.id.view_parent);
        mSmartTabLayout = mRootView.findViewById(R.id.viewpagertab);
        viewPager = mRootView.findViewById(R.id.viewpager);
        setLoadSir(mViewParent);
    }

    private void initTab() {
        A8.d_2.a_2 adapter = A8.d_2.c(mActivity);
        for (int i = 0; i < mTabTitles.size(); i++) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("sourceTitle", mTabTitles.get(i).getTitle());
            bundle1.putString("sourceUrl", mTabTitles.get(i).getUrl());
            bundle1.putBoolean("isRecommend", mTabTitles.get(i).getTitle().contains("推荐"));
            adapter.e(b_2.i(mTabTitles.get(i).getTitle(), ComicItemFragment.newInstance().getClass(), bundle1));
        }
        FragmentItemPagerAdapter myPagerAdapter = new FragmentItemPagerAdapter(getChildFragmentManager(), 1, adapter.h());
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(5);
        mSmartTabLayout.setViewPager(viewPager);
        setTabWidth();
        alterTab(viewPager.getCurrentItem());
        mSmartTabLayout.setOnTabClickListener(this::alterTab);
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.j_2() {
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
        UComicJarLoader.INSTANCE.getHomeCategory(result -> {
            if (result.getCode() == 200) {
                mTabTitles = (List<CategoryTab>) result.getData();
                I0_2.d(() -> {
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

    private boolean isHaveSource(List<UJarVersion> jarVersionList, String jarType) {
        boolean result = false;
        for (UJarVersion data : jarVersionList) {
            if (jarType.equals(data.getTypeClass())) {
                result = true;
            }
        }
        return result;
    }

    private void loadJarResource(boolean isLoadTab) {
        RemoteRepository.getInstance().getAPPJarResource(this.bindToLifecycle(), com.blankj.utilcode.util.b_2.l(), com.blankj.utilcode.util.b_2.A(),
                new DataResult<>((result, success) -> {
                    if (success.isSuccess()) {
                        List<UJarVersion> data = result.getData();
                        if (data != null && !data.isEmpty()) {
                            if (isHaveSource(data, "COMIC")) {
                                for (UJarVersion version : data) {
                                    if ("COMIC".equals(version.getTypeClass())) {
                                        f_2.p("XDD", "comic version:  " + version.getJarVersion());
                                        if (CommonConfig.getComicJarVersion() != version.getJarVersion()) {
                                            UComicJarLoader.INSTANCE.downloadJar(version.getUrl(), new IJarDownloadCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    f_2.p("XDD", "COMIC onSuccess version = " + version.getJarVersion());
                                                    UComicJarLoader.INSTANCE.initialize(mActivity);
                                                    UComicJarLoader.INSTANCE.setCurrentIndex(0);
                                                    CommonConfig.setComicJarVersion(version.getJarVersion());
                                                    if (isLoadTab) {
                                                        loadTabResource();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(@O_2 String msg) {
                                                    f_2.p("XDD", "COMIC onFailure: " + msg);
                                                }
                                            });
                                        } else {
                                            f_2.p("XDD", "本地COMIC资源jar包版本和服务器一致，不需要更新");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    private void setTabWidth() {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tab = mSmartTabLayout.f(i);
            ViewGroup.LayoutParams params = tab.getLayoutParams();
            params.width = -100;
            tab.setLayoutParams(params);
        }
    }

    private void alterTab(int position) {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tab = mSmartTabLayout.f(i);
            TextView tv_title = tab.findViewById(R.id.tv_title);
            tv_title.setTextColor(d_2.g(mActivity, position == i ? R.color.main_color : R.color.title_8_170));
        }
    }
}
