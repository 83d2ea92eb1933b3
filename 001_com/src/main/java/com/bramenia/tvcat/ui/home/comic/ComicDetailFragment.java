/*
 * Shows one comic's detail screen. The cover and title come from the fragment arguments, the
 * author comes from a detail request, and the popularity, favourite count and score are random
 * values drawn when the view binds. initData starts the request through UComicJarLoader and keeps
 * its Future so onDestroy can cancel it. The callback moves to the UI thread, stores the ComicInfo
 * and builds two pager tabs, each given the comic as JSON plus the cover URL, and alterTab
 * restyles the tabs on every click or page change. Between onStart and onStop the fragment listens
 * on EventBus for episode and detail clicks and opens the player or another detail screen.
 */
package com.bramenia.tvcat.ui.home.comic;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGetComicDetailCallback;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.adapter.FragmentItemPagerAdapter;
import com.bramenia.tvcat.utils.DensityUtil;
import com.bramenia.tvcat.utils.UComicJarLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.ThreadMode;

public class ComicDetailFragment extends BaseLazyFragment {

    private ImageView iv_cover, iv_back;
    private TextView tv_title, tv_hot, tv_shoucangcount, tv_author, tv_score;
    private ViewPager viewPager;
    private SmartTabLayout mSmartTabLayout;
    private RatingBar ratingBar;
    private View loading;
    private String mTitle;
    private String mComicUrl;
    private String mImageUrl;
    private ComicInfo mComicInfo;
    /**
     * Handle of the latest detail request. Each initData call replaces it, and onDestroy cancels
     * it if it has not finished.
     */
    private Future<?> mComicDetailInfoTask;
    /**
     * Tab titles in page order: index 0 is the character page and index 1 the catalog page.
     * initTab, alterTab and resetTab all loop over this list.
     */
    private List<String> mTabTitles = new ArrayList<>();

    /**
     * The three values go into the arguments Bundle so they survive fragment recreation.
     * onBindView reads them back under the same keys.
     */
    public static ComicDetailFragment newInstance(String title, String comicUrl, String imageUrl) {
        Bundle args = new Bundle();
        ComicDetailFragment fragment = new ComicDetailFragment();
        args.putString("title", title);
        args.putString("comicUrl", comicUrl);
        args.putString("imageUrl", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View root) {
        loading = root.findViewById(R.id.loading);
        iv_cover = root.findViewById(R.id.iv_cover);
        tv_title = root.findViewById(R.id.tv_title);
        tv_hot = root.findViewById(R.id.tv_hot);
        tv_shoucangcount = root.findViewById(R.id.tv_shoucangcount);
        tv_author = root.findViewById(R.id.tv_author);
        ratingBar = root.findViewById(R.id.ratingBar);
        tv_score = root.findViewById(R.id.tv_score);
        viewPager = root.findViewById(R.id.viewPager);
        mSmartTabLayout = root.findViewById(R.id.viewpagertab);
        iv_back = root.findViewById(R.id.iv_back);
        setLoadSir(loading);
        Bundle bundle = getArguments();
        // The fragment must be built through newInstance; otherwise getArguments returns null and
        // this line throws.
        mTitle = bundle.getString("title");
        mComicUrl = bundle.getString("comicUrl");
        mImageUrl = bundle.getString("imageUrl");
        Glide.with(mActivity)
                .load(mImageUrl)
                .centerCrop()
                .into(iv_cover);
        tv_title.setText(mTitle);

        // 人气、收藏数和评分均为随机生成
        Random random = new Random();

        // nextInt(81) yields 0..80, so the number placed between the two strings is 20..100; for
        // example, a draw of 35 shows 55.
        String hot = ContextCompat.getString(mActivity, R.string.renqi) + (20 + random.nextInt(81)) + ContextCompat.getString(mActivity, R.string.yi);
        tv_hot.setText(hot);

        // nextInt(401) yields 0..400, so the count shown before the unit string is 100..500.
        String shoucangcount = (100 + random.nextInt(401)) + ContextCompat.getString(mActivity, R.string.wans);
        tv_shoucangcount.setText(shoucangcount);

        // 生成一个介于7和10之间的随机数
        double score = 7 + random.nextDouble() * 3; // 0到3之间的随机数，加上7

        // 使用Math.round()四舍五入到最接近的十分位
        score = Math.round(score * 10.0) / 10.0;

        // 将生成的随机评分设置到ratingBar
        tv_score.setText(String.valueOf(score));
        // The bar gets half the score, so the 7.0–10.0 score maps to 3.5–5 stars; for example, 8.6
        // becomes 4.3. nextDouble is below 1, but rounding can still give 10.0, for example from
        // 9.96.
        ratingBar.setRating((float) score / 2);


        iv_back.setOnClickListener(v -> {
            pop();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is null when initData never ran. Cancelling with true interrupts a request that
        // is still running.
        if (mComicDetailInfoTask != null && !mComicDetailInfoTask.isDone()) {
            mComicDetailInfoTask.cancel(true);
        }
    }

    @Override
    public void initData() {
        showLoading();
        // Each run, whether the first load or a retry, stores a new Future. The callback may
        // arrive off the main thread, so both branches post their UI work with runOnUiThread.
        mComicDetailInfoTask = UComicJarLoader.INSTANCE.getComicDetailInfo(mComicUrl, new IGetComicDetailCallback() {
            @Override
            public void onResult(@NonNull Result<ComicInfo> result) {
                // Only code 200 counts as success. Any other code shows the failure state, and its
                // retry button calls initData again.
                if (result.getCode() == 200) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The screen may have been left while the result was on its way.
                            if (!isAdded()) return;
                            showContent();
                            mComicInfo = result.getData();
                            // The play and image URLs are replaced with the ones this screen was
                            // opened with, so the JSON handed to the tabs carries them.
                            mComicInfo.setPlayUrl(mComicUrl);
                            mComicInfo.setImageUrl(mImageUrl);
                            // The author line is set only when the author is non-empty; otherwise
                            // tv_author keeps the visibility the layout gives it.
                            if (!TextUtils.isEmpty(mComicInfo.getAuthor())){
                                tv_author.setVisibility(View.VISIBLE);
                                tv_author.setText(ContextCompat.getString(mActivity, R.string.cauthor) + mComicInfo.getAuthor());
                            }
                            // initTab must run after mComicInfo is set, because every tab's bundle
                            // serialises it.
                            initTab();
                        }
                    });

                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showFailure();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds one page per title. The pager gets each fragment's class plus a bundle, so it creates
     * the instances itself with those arguments. newInstance() is called only to obtain the class.
     */
    private void initTab() {
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(mActivity);
        mTabTitles.add(ContextCompat.getString(mActivity, R.string.character));
        mTabTitles.add(ContextCompat.getString(mActivity, R.string.catalog));
        for (int i = 0; i < mTabTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("comic", GsonUtils.toJson(mComicInfo));
            bundle.putString("coverUrl", mImageUrl);
            // Index 0 maps to the character page and index 1 to the catalog page; any further
            // title would get no page.
            if (i == 0) {
                pages.add(FragmentPagerItem.of(mTabTitles.get(i), ComicCharacterFragment.newInstance().getClass(), bundle));
            } else if (i == 1) {
                pages.add(FragmentPagerItem.of(mTabTitles.get(i), ComicCatalogFragment.newInstance().getClass(), bundle));
            }
        }
        FragmentItemPagerAdapter adapter = new FragmentItemPagerAdapter(getChildFragmentManager(), FragmentItemPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages.create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both pages alive, so swiping back does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        mSmartTabLayout.setViewPager(viewPager);
        // setCurrentItem(0) on a pager already at 0 fires no selection callback, and the listener
        // is attached later, so the first tab is styled here directly.
        alterTab(viewPager.getCurrentItem());

        // Tab clicks restyle at once. A click that also changes the page triggers onPageSelected,
        // which applies the same style again.
        mSmartTabLayout.setOnTabClickListener(position -> {
            alterTab(position);
        });

        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                alterTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * resetTab first puts both tabs in the unselected look and pads the other tab's icon. This
     * loop then gives the selected tab a 15sp bold title in colour d72 and its selected icon, and
     * the other tab a 14sp plain white title. position must be 0 or 1, since only those two icons
     * are handled.
     */
    private void alterTab(final int position) {
        resetTab(position);
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tabView = mSmartTabLayout.getTabAt(i);
            TextView titleView = tabView.findViewById(R.id.tv_title);
            ImageView ivIcon = tabView.findViewById(R.id.iv_icon);
            if (position == i) {
                // getDimensionPixelSize returns pixels while setTextSize(float) reads its value as
                // sp, so the size is converted back with px2sp.
                titleView.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_15)));

                titleView.setTextColor(ContextCompat.getColor(mActivity, R.color.d72));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                if (position == 0) {
                    ivIcon.setImageResource(R.drawable.icon_detail_de_select);
                } else if (position == 1) {
                    ivIcon.setImageResource(R.drawable.icon_detail_ca_select);
                }
            } else {
                titleView.setTextSize(DensityUtil.px2sp(mActivity, mActivity.getResources().getDimensionPixelSize(R.dimen.sp_14)));
                titleView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                titleView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Every title goes to white and normal weight, and every icon to its unselected drawable with
     * no padding. Afterwards only the tab that is not selected gets its icon padded.
     */
    private void resetTab(int position) {
        for (int i = 0; i < mTabTitles.size(); i++) {
            View tabView = mSmartTabLayout.getTabAt(i);
            TextView titleView = tabView.findViewById(R.id.tv_title);
            ImageView ivIcon = tabView.findViewById(R.id.iv_icon);

            titleView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            titleView.setTypeface(Typeface.DEFAULT);
            if (i == 0) {
                ivIcon.setImageResource(R.drawable.icon_detail_de);
            } else if (i == 1) {
                ivIcon.setImageResource(R.drawable.icon_detail_ca);
            }
            ivIcon.setPadding(0, 0, 0, 0);

        }

        // 未选中的另一个标签图标加内边距，使其显示得更小
        View tabView = mSmartTabLayout.getTabAt(1 - position);
        ImageView ivIcon = tabView.findViewById(R.id.iv_icon);
        // getDimension resolves dp_14 to pixels, and the cast drops the fraction.
        int padding = (int) getResources().getDimension(R.dimen.dp_14);
        ivIcon.setPadding(padding, padding, padding, padding);

    }

    /**
     * Delivered on the main thread, and only between onStart and onStop. For "CLICK_COMIC_EPISODE"
     * the message must be a ComicInfo and the extra an Integer episode index, or the casts throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEvent event) {
        switch (event.getType()) {
            case "CLICK_COMIC_EPISODE":
                ComicInfo episodeInfo = (ComicInfo) event.getMessage();
                int index = (int) event.getExtra();
                start(ComicPlayFragment.newInstance(GsonUtils.toJson(episodeInfo), index));
                break;
            // startWithPop opens the clicked comic's detail in place of this one. The banner image
            // is used when the comic has no image URL.
            case "CLICK_COMIC_DETAIL":
                ComicInfo detailInfo = (ComicInfo) event.getMessage();
                String imageUrl = detailInfo.getImageUrl();
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = detailInfo.getBannerImage();
                }
                startWithPop(ComicDetailFragment.newInstance(detailInfo.getTitle(), detailInfo.getPlayUrl(), imageUrl));
                break;
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means no click events are acted on
        // while the screen is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry repeats the whole request, including showing the loading state.
        initData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Light status-bar mode is turned back on when this screen is hidden and off again in
        // onSupportVisible.
        BarUtils.setStatusBarLightMode(mActivity, true);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarLightMode(mActivity, false);

    }
}
