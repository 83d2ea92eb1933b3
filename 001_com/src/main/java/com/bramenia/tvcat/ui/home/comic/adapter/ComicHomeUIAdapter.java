/*
 * Multi-type adapter that turns each HomeUIBean into a section chosen by its integer type: a
 * banner, a title line, a nested comic grid or an ad slot. The constructor maps each type to a
 * layout. convert then builds the section from the bean's data string on every bind, including a
 * fresh inner adapter. Taps on banner or grid items are not handled here; they are posted to the
 * default EventBus as a HomeEvent tagged CLICK_COMIC that carries the tapped ComicInfo. updateData
 * swaps the whole list.
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.GsonUtils;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.eprendre.base.utils.UIEnums;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bean.HomeUIBean;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.adapter.BannerImageAdapter;
import com.bramenia.tvcat.utils.AdsConstance;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ComicHomeUIAdapter extends BaseMultiItemQuickAdapter<HomeUIBean, BaseViewHolder> {
    /**
     * Activity passed to AdsConstance.getAdSize when an ad row is bound; other rows use
     * getContext().
     */
    private Activity mContext;

    public ComicHomeUIAdapter(Activity context, List<HomeUIBean> data) {
        super(data);
        mContext = context;
        addItemType(UIEnums.BANNER.getType(), R.layout.item_dsl_banner);
        addItemType(UIEnums.TITLE1.getType(), R.layout.item_dsl_title1);
        addItemType(UIEnums.TITLE2.getType(), R.layout.item_dsl_title2);
        addItemType(UIEnums.TITLE3.getType(), R.layout.item_dsl_title3);
        addItemType(UIEnums.GRIDVIEW1.getType(), R.layout.item_dsl_gridview1);
        // GRIDVIEW1 and GRIDVIEW2 share one layout; in convert they differ only by column count
        // and inner adapter class.
        addItemType(UIEnums.GRIDVIEW2.getType(), R.layout.item_dsl_gridview1);
        addItemType(UIEnums.GRIDVIEW3.getType(), R.layout.item_dsl_gridview3);
        addItemType(UIEnums.GRIDVIEW4.getType(), R.layout.item_dsl_gridview4);
        addItemType(UIEnums.STAGGERDGRIDVIEW1.getType(), R.layout.item_dsl_gridview2);
        addItemType(UIEnums.AD1.getType(), R.layout.item_container_ad);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeUIBean homeUIBean) {
        // List types hold a serialized List<ComicInfo>, parsed with GsonUtils.fromJson and a Gson TypeToken.
        // Title types use the data string as plain text.
        if (homeUIBean.getType() == UIEnums.BANNER.getType()) {
            Banner banner = baseViewHolder.getView(R.id.banner);

            List<ComicInfo> cList = GsonUtils.fromJson(homeUIBean.getData(), new TypeToken<List<ComicInfo>>() {
            }.getType());
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(cList);
            banner.setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(getContext()));
            // cList is captured from this bind, so the banner position indexes the same list that
            // the banner adapter was given.
            banner.setOnBannerListener((data, position) -> {
                // post了一个通知点击事件

                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC", cList.get(position)));
            });
        } else if (homeUIBean.getType() == UIEnums.TITLE1.getType() || homeUIBean.getType() == UIEnums.TITLE2.getType() || homeUIBean.getType() == UIEnums.TITLE3.getType()) {
            baseViewHolder.setText(R.id.tv_title, homeUIBean.getData());
        } else if (homeUIBean.getType() == UIEnums.GRIDVIEW1.getType()) {
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_gridview);

            // Inner grids report that they cannot scroll vertically, so the outer list does the
            // vertical scrolling. GRIDVIEW1 uses 2 columns; GRIDVIEW2 and GRIDVIEW4 use 3.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<ComicInfo> cList = GsonUtils.fromJson(homeUIBean.getData(), new TypeToken<List<ComicInfo>>() {
            }.getType());
            GridView1ComicAdapter gridView1ComicAdapter = new GridView1ComicAdapter(cList);
            recyclerView.setAdapter(gridView1ComicAdapter);
            gridView1ComicAdapter.setOnItemClickListener((adapter, view, position) -> {
                // post了一个通知点击事件
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC", cList.get(position)));
            });
        } else if (homeUIBean.getType() == UIEnums.GRIDVIEW2.getType()) {
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_gridview);

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<ComicInfo> cList = GsonUtils.fromJson(homeUIBean.getData(), new TypeToken<List<ComicInfo>>() {
            }.getType());
            GridView2ComicAdapter gridView2ComicAdapter = new GridView2ComicAdapter(cList);
            recyclerView.setAdapter(gridView2ComicAdapter);
            gridView2ComicAdapter.setOnItemClickListener((adapter, view, position) -> {
                // post了一个通知点击事件
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC", cList.get(position)));
            });
        } else if (homeUIBean.getType() == UIEnums.GRIDVIEW4.getType()) {
            // GRIDVIEW4 is the block type that ComicItemFragment adds for each category page, and
            // it is bound the same way as GRIDVIEW2.
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_gridview);

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<ComicInfo> cList = GsonUtils.fromJson(homeUIBean.getData(), new TypeToken<List<ComicInfo>>() {
            }.getType());
            GridView2ComicAdapter gridView2ComicAdapter = new GridView2ComicAdapter(cList);
            recyclerView.setAdapter(gridView2ComicAdapter);
            gridView2ComicAdapter.setOnItemClickListener((adapter, view, position) -> {
                // post了一个通知点击事件
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC", cList.get(position)));
            });
        } else if (homeUIBean.getType() == UIEnums.AD1.getType()) {
            FrameLayout container = baseViewHolder.getView(R.id.container_ad);
            AdView adView = new AdView(getContext());
            adView.setAdSize(AdsConstance.getAdSize(mContext, container));
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // Clearing the container before adding keeps a recycled ad holder from stacking AdView
            // instances; a new AdView and a new request are made on every bind.
            container.removeAllViews();
            container.addView(adView);
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    public void updateData(List<HomeUIBean> newData) {
        // Last index of the current list, taken before the swap. With 5 old items it is 4, and
        // only that position is notified after setNewInstance.
        int old = getData().size() - 1;
        setNewInstance(newData);
        notifyItemChanged(old);
    }
}
