/*
 * Hosts a two-tab pager of finished and in-progress downloads, with an edit toggle shared with the
 * page fragments over EventBus. The tv_edit text doubles as the edit-mode state: while it reads
 * the edit string the screen is in normal mode, otherwise it is editing. In editing mode, the back
 * arrow and back key leave edit mode by posting "download_exit_edit" instead of leaving the
 * screen. Pages can show, hide or relabel the toggle through the events handled in onMessageEvent.
 * The "download_ui" argument picks the starting tab and decides whether leaving swaps in
 * BottomFragment or just pops.
 */
package com.bramenia.tvcat.ui.home.video;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.video.adapter.SearchTabFragmentAdapter;
import com.bramenia.tvcat.utils.DensityUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DownLoadListFragment extends ProxyFragment {

    private final static String TAG = "DownLoadListFragment";
    private List<String> mTabTitles = new ArrayList<>();
    private SmartTabLayout mSmartTabLayout;
    private ViewPager viewPager;
    private ImageView iv_back;
    private TextView tv_edit;
    /**
     * Read from the arguments in initTab. The back handlers compare it with "download_ui" to
     * choose between startWithPop and pop.
     */
    private String fragment_flag;

    public static DownLoadListFragment newInstance(String flag) {
        DownLoadListFragment fragment = new DownLoadListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("download_ui", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_download_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        mSmartTabLayout = view.findViewById(R.id.viewpagertab);
        viewPager = view.findViewById(R.id.viewPager);
        iv_back = view.findViewById(R.id.iv_back);
        tv_edit = view.findViewById(R.id.tv_edit);

        iv_back.setOnClickListener(view1 -> {
            // Normal mode: leave the screen. Opened with the "download_ui" flag, it is replaced by
            // BottomFragment; otherwise it is popped.
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                if ("download_ui".equals(fragment_flag)) {
                    startWithPop(BottomFragment.newInstance());
                } else {
                    pop();
                }
            } else {
                // Edit mode: tell the pages to leave edit mode and reset the label here directly.
                EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
                tv_edit.setText(R.string.edit);
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the toggle through the static accessor from inside the anonymous listener;
                // the label flips before the matching event is posted.
                if (getTvEdit(DownLoadListFragment.this).getText().toString().equals(getString(R.string.edit))) {
                    getTvEdit(DownLoadListFragment.this).setText(R.string.cancel);
                    EventBus.getDefault().post(new DownLoadTaskEvent("download_enter_edit"));
                } else {
                    getTvEdit(DownLoadListFragment.this).setText(R.string.edit);
                    EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
                }
            }
        });
        initTab();
    }

    /**
     * Returning true consumes the back key. In normal mode without the flag it returns false, so
     * default back handling applies. In edit mode the label is reset by this fragment's own
     * handler of the posted event.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
            if ("download_ui".equals(fragment_flag)) {
                startWithPop(BottomFragment.newInstance());
                return true;
            }
        } else {
            EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
            return true;
        }
        return false;
    }

    public static TextView getTvEdit(DownLoadListFragment searchFragment) {
        return searchFragment.tv_edit;
    }

    public static void alterTabAt(DownLoadListFragment searchFragment, int position) {
        searchFragment.alterTab(position);
    }

    /**
     * Titles must stay in this order, because index 0 is the finished page and index 1 the
     * downloading page. Only the page classes are passed, so the pager creates its own page
     * fragments.
     */
    private void initTab() {
        mTabTitles.add(getString(R.string.download_finish));
        mTabTitles.add(getString(R.string.downloading));
        FragmentPagerItems pages = new FragmentPagerItems(mActivity);
        FragmentPagerItem page1 = FragmentPagerItem.of(mTabTitles.get(0), DownLoadFinishFragment.newInstance().getClass());
        FragmentPagerItem page2 = FragmentPagerItem.of(mTabTitles.get(1), DownLoadingFragment.newInstance().getClass());
        pages.add(page1);
        pages.add(page2);
        SearchTabFragmentAdapter adapter = new SearchTabFragmentAdapter(getChildFragmentManager(), pages);
        adapter.notifyDataSetChanged();
        viewPager.setAdapter(adapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragment_flag = bundle.getString("download_ui");
            // The "download_ui" flag opens the downloading tab; a null or other flag opens the
            // finished tab.
            if ("download_ui".equals(fragment_flag)) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            viewPager.setCurrentItem(0);
        }

        // The limit equals the tab count, so both pages stay alive and keep receiving edit events.
        viewPager.setOffscreenPageLimit(mTabTitles.size());
        mSmartTabLayout.setViewPager(viewPager);
        // Even spacing is used only with exactly four titles. With the two tabs here it is off,
        // and alterTab sets the widths instead.
        if (mTabTitles.size() == 4) {
            mSmartTabLayout.setDistributeEvenly(true);
        } else {
            mSmartTabLayout.setDistributeEvenly(false);
        }
        alterTab(viewPager.getCurrentItem());
        // Tab clicks and page swipes both restyle through alterTab, which also posts
        // "download_exit_edit", so switching tabs always leaves edit mode.
        mSmartTabLayout.setOnTabClickListener(this::alterTab);
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                alterTabAt(DownLoadListFragment.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each tab gets an equal share of the screen after reserving one dp_16 gap per slot, with two
     * extra slots. For example, with 2 titles, a 1080 px screen and dp_16 = 48 px: temWith = 4 ×
     * 48 = 192 and mWidth = (1080 − 192) / 4 = 222 px. The selected tab then gets larger bold text
     * in the main colour, and the others smaller white text.
     */
    private void alterTab(int position) {
        EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
        int temWith = (mTabTitles.size() + 2) * mActivity.getResources().getDimensionPixelSize(R.dimen.dp_16);
        int screenWidth = ScreenUtils.getScreenWidth();
        int mWidth = (screenWidth - temWith) / (mTabTitles.size() + 2);
        alterTopColor(ContextCompat.getColor(mActivity, R.color.title_1));
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tab = mSmartTabLayout.getTabAt(i);
            if (tab != null) {
                TextView mTabTitle = tab.findViewById(R.id.tv_title);
                // Fixed widths are applied only for up to five tabs.
                if (mTabTitles.size() <= 5) {
                    ViewGroup.LayoutParams params = tab.getLayoutParams();
                    params.width = mWidth;
                    tab.setLayoutParams(params);
                }
                if (position == i) {
                    // The dimension is read in pixels and converted to sp, because
                    // setTextSize(float) takes sp.
                    mTabTitle.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_18)));
                    mTabTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    mTabTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.main_color));
                } else {
                    mTabTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    mTabTitle.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_15)));
                    mTabTitle.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }

    /**
     * Sets the title colour of every tab found. In alterTab the loop that follows overwrites it
     * for each tab.
     */
    private void alterTopColor(int color) {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tabView = mSmartTabLayout.getTabAt(i);
            if (tabView != null) {
                TextView tabTv = tabView.findViewById(R.id.tv_title);
                tabTv.setTextColor(color);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownLoadTaskEvent event) {
        switch (event.getType()) {
            case "download_show_edit":
                tv_edit.setVisibility(View.VISIBLE);
                break;
            case "download_hide_edit":
                // INVISIBLE hides the toggle but keeps its space, so the title bar layout does not
                // shift.
                tv_edit.setVisibility(View.INVISIBLE);
                break;
            case "download_exit_edit":
                tv_edit.setText(R.string.edit);
                break;
            case "download_set_cancel":
                tv_edit.setText(R.string.cancel);
                break;
            case "download_set_edit":
                tv_edit.setText(R.string.edit);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Like the pages, this fragment only receives events while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}
