package com.bramenia.tvcat.ui.home.video.adapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;

/**
 * Tab+VP的适配器
 */

public class SearchTabFragmentAdapter extends FragmentPagerItemAdapter {
    public SearchTabFragmentAdapter(FragmentManager fm, FragmentPagerItems pageList) {
        super(fm, pageList);
    }

    /**
     * Reports every page as no longer present, so pages are rebuilt after a data change.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged, ViewPager drops and
        // recreates every page.
        return -2;
    }
}
