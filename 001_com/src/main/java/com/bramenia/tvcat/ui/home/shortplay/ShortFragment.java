/*
 * Short-play home screen: three child pages in a ViewPager with a tab strip above it, plus a
 * search button. onBindView initialises UShortPlayJarLoader first, then builds the tabs, and the
 * pager opens on the third page. Tab titles are recoloured by alterTab on the first build, on tab
 * clicks and on page changes. While started, the fragment is registered on EventBus and opens
 * list-title or episode screens in the parent fragment's navigation stack when a HomeEvent
 * arrives.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.enums.SourceEnums;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.SearchFragment;
import com.bramenia.tvcat.ui.home.adapter.FragmentItemPagerAdapter;
import com.bramenia.tvcat.utils.UShortPlayJarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ShortFragment extends BottomItemFragment {
    private SmartTabLayout mSmartTabLayout;
    private ViewPager viewPager;
    private ImageView iv_search;
    /**
     * Holds the titles in page order, so an index in this list equals a pager position. Its size
     * bounds the recolour loop and sets the offscreen limit.
     */
    private List<String> mTabTitles = new ArrayList<>();

    public static void selectTab(ShortFragment mainFragment, int position) {
        mainFragment.alterTab(position);
    }

    /**
     * Each tab view must contain R.id.tv_title. The selected tab turns white and every other tab
     * uses white_74.
     */
    private void alterTab(int position) {
        for (int i = 0; i < mTabTitles.size(); ++i) {
            ((TextView)mSmartTabLayout.getTabAt(i).findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(mActivity, position == i ? R.color.white : R.color.white_74));
        }

    }

    private void initTab() {
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(mActivity);
        mTabTitles.add("收藏");
        mTabTitles.add("剧单");
        mTabTitles.add("推荐");
        // Only the class is handed to FragmentPagerItem, which creates the page fragment itself.
        // The instance built by newInstance is used only for getClass.
        pages.add(FragmentPagerItem.of(mTabTitles.get(0), ShortPlayFaviorFragment.newInstance().getClass()));
        pages.add(FragmentPagerItem.of(mTabTitles.get(1), ShortListFragment.newInstance().getClass()));
        pages.add(FragmentPagerItem.of(mTabTitles.get(2), ShortPlayFragment.newInstance().getClass()));

        FragmentItemPagerAdapter adapter = new FragmentItemPagerAdapter(
                getChildFragmentManager(),
                FragmentItemPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages.create());
        viewPager.setAdapter(adapter);
        // The pager is set to page 2 before the tab strip is attached, so the strip opens on the
        // third tab.
        viewPager.setCurrentItem(2);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // recreate them or reload their data.
        viewPager.setOffscreenPageLimit(mTabTitles.size());

        mSmartTabLayout.setViewPager(viewPager);
        // The page listener reports only later changes, so the starting selection is coloured
        // here.
        alterTab(viewPager.getCurrentItem());
        // A click recolours the tabs at once, and onPageSelected colours them again when the page
        // actually changes, including on swipes.
        mSmartTabLayout.setOnTabClickListener(index -> alterTab(index));
        // The listener is set on SmartTabLayout because the layout owns the pager's page-change
        // callback and forwards events to this listener.
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(ShortFragment.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static ShortFragment newInstance() {
        return new ShortFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_short;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View root) {
        // The loader is initialised before the child pages exist, because they call it when they
        // load data.
        UShortPlayJarLoader.INSTANCE.initialize(mActivity);
        mSmartTabLayout = root.findViewById(R.id.viewpagertab);
        viewPager = root.findViewById(R.id.viewpager);
        iv_search = root.findViewById(R.id.iv_search);

        initTab();
        // Search opens in the parent fragment's stack and is scoped to the short-play source type.
        iv_search.setOnClickListener(view -> {
            getParentFragments().getSupportDelegate()
                    .start(SearchFragment.newInstance(SourceEnums.SHORTPLAY.type(),
                            ContextCompat.getString(mActivity, R.string.search_content_hint)));
        });
    }

    /**
     * Events are delivered on the main thread, because the handler starts fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEvent homeEvent) {
        switch (homeEvent.getType()) {
            // The message and extra are cast to String. A payload of any other type throws
            // ClassCastException.
            case "CLICK_SP_LIST": {
                getParentFragments().getSupportDelegate()
                        .start(ShortPlayListTitleFragment.newInstance((String) homeEvent.getMessage(), (String) homeEvent.getExtra()));
                break;
            }

            case "CLICK_SP_EPISODE": {
                getParentFragments().getSupportDelegate()
                        .start(ShortPlayEpisodeFragment.newInstance((Channel) homeEvent.getMessage(), (int) homeEvent.getExtra()));
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pairs the calls, so events are
        // handled only while the fragment is started and never twice.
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
        // Passing false selects light status-bar icons each time this screen becomes visible.
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}
