/*
 * Builds the home screen's top tab bar, now holding one comic tab, and switches the child
 * fragments loaded beneath it. Tab clicks and the left and right HomeEvent scroll events share one
 * path: restyle the bar, show the new child and hide the old one, then store its index in
 * mCurrentFragment. The favourite and history buttons read that index, while search and
 * comic-click events open new pages through the parent fragment's delegate. Events are received
 * only between onStart and onStop.
 */
package com.bramenia.tvcat.ui.home;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.net.bean.TabCategory;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.enums.SourceEnums;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.comic.ComicDetailFragment;
import com.bramenia.tvcat.ui.home.comic.ComicFavourFragment;
import com.bramenia.tvcat.ui.home.comic.ComicFragment;
import com.bramenia.tvcat.ui.home.comic.ComicHistoryFragment;
import com.bramenia.tvcat.utils.DensityUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.ThreadMode;

public class SourceFragment extends BottomItemFragment implements View.OnClickListener {
    private LinearLayout layout_favour;
    private LinearLayout layout_history;
    private ImageView iv_search;
    private LinearLayout mTopBar;

    /**
     * Tab titles in display order; a title's index is also its tab's tag and the index of its
     * fragment in mFragments, so both lists must stay the same length.
     */
    private List<TabCategory> mTabTitles = new ArrayList<>();
    private int mIndexFragment = 0;
    /**
     * Index of the fragment now shown; onClick and onMessageEvent hide the fragment at this index,
     * and the favour and history buttons act only while it is 0.
     */
    private int mCurrentFragment = 0;
    private List<ProxyFragment> mFragments = new ArrayList<>();

    public static SourceFragment newInstance() {
        return new SourceFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View root) {
        mTopBar = root.findViewById(R.id.top_bar);
        layout_favour = root.findViewById(R.id.layout_favour);
        layout_history = root.findViewById(R.id.layout_history);
        iv_search = root.findViewById(R.id.iv_search);
        layout_favour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFragment(SourceFragment.this) == 0) {
                    getParentFragments().getSupportDelegate().start(ComicFavourFragment.newInstance());
                }
            }
        });
        layout_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFragment(SourceFragment.this) == 0) {
                    getParentFragments().getSupportDelegate().start(ComicHistoryFragment.newInstance());
                }
            }
        });
        iv_search.setOnClickListener(v -> {
            getParentFragments().getSupportDelegate().start(SearchFragment.newInstance(SourceEnums.COMIC.type(),
                    ContextCompat.getString(mActivity, R.string.search_content_hint)));
        });

        // Only the comic tab is added, so the bar holds one tab.
        mTabTitles.add(new TabCategory(SourceEnums.COMIC.des(), SourceEnums.COMIC.type()));

        initTab();
    }

    private void initTab() {
        for (int i = 0; i < mTabTitles.size(); i++) {
            // Inflating with mTopBar as root appends the tab to it, so getChildAt(i) finds the new
            // tab only if the bar starts with no other children.
            LayoutInflater.from(getContext()).inflate(R.layout.item_top_tab, mTopBar);
            TextView mTab = (TextView) mTopBar.getChildAt(i);
            mTab.setTag(i);
            mTab.setOnClickListener(this);
            mTab.setText(mTabTitles.get(i).getTitle());
            if (i == mIndexFragment) {
                // getDimensionPixelSize returns pixels but setTextSize(float) takes sp, hence the
                // px2sp conversion.
                mTab.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_24)));
                mTab.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        mFragments.add(ComicFragment.newInstance());
        ISupportFragment[] fragments = mFragments.toArray(new ISupportFragment[mTabTitles.size()]);
        // Every child is loaded at once and only the one at mIndexFragment is shown; later
        // switches just show and hide them.
        getParentFragments().getSupportDelegate().loadMultipleRootFragment(R.id.top_bar_delegate_container, mIndexFragment, fragments);
    }

    /**
     * Puts every tab back in the unselected style so changColorAndIcon can then highlight exactly
     * one.
     */
    private void resetColorAndIcon() {
        int childCount = mTopBar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView mTab = (TextView) mTopBar.getChildAt(i);
            mTab.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_17)));
            mTab.setTypeface(Typeface.DEFAULT);
        }
    }

    public void changColorAndIcon(int position) {
        resetColorAndIcon();
        TextView mTab = (TextView) mTopBar.getChildAt(position);
        mTab.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_24)));
        mTab.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static int getCurrentFragment(SourceFragment sourceFragment) {
        return sourceFragment.mCurrentFragment;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Tapping the tab already shown does nothing.
        if (position == mCurrentFragment) {
            return;
        }
        changColorAndIcon(position);
        // The old index is still needed here to hide the fragment being left, so mCurrentFragment
        // changes only afterwards.
        getParentFragments().getSupportDelegate().showHideFragment(mFragments.get(position), mFragments.get(mCurrentFragment));
        mCurrentFragment = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEvent event) {
        // -1 means no tab change; it stays -1 at either edge of the bar and for comic clicks.
        int position = -1;
        switch (event.getType()) {
            case "left_scrollbar":
                if (mCurrentFragment > 0) {
                    position = mCurrentFragment - 1;
                }
                break;
            case "right_scrollbar":
                // With one title, size - 1 is 0, so from index 0 the check fails and position
                // stays -1.
                if (mCurrentFragment < mTabTitles.size() - 1) {
                    position = mCurrentFragment + 1;
                }
                break;
            case "CLICK_COMIC":
                // The message for this event type must be a ComicInfo, or the cast throws.
                ComicInfo comicInfo = (ComicInfo) event.getMessage();

                String posterUrl = comicInfo.getImageUrl();
                // When the comic has no image URL, its banner image becomes the detail poster.
                if (TextUtils.isEmpty(posterUrl)) {
                    posterUrl = comicInfo.getBannerImage();
                }
                getParentFragments().getSupportDelegate().start(ComicDetailFragment.newInstance(comicInfo.getTitle(), comicInfo.getPlayUrl(), posterUrl));
                break;
            default:
                break;
        }
        if (position == -1) {
            return;
        }
        changColorAndIcon(position);
        getParentFragments().getSupportDelegate().showHideFragment(mFragments.get(position), mFragments.get(mCurrentFragment));
        mCurrentFragment = position;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so events reach this fragment only while it is started.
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
        // Light status-bar mode is turned off each time this fragment becomes visible.
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}
