/*
 * Builds the video home screen as a multi-type list. Each HomeUIBean's type picks a layout
 * registered in the constructor and a branch in convert. The branch parses the item's JSON data
 * string and binds a banner carousel, a title, a nested grid or horizontal list, or an anchored
 * adaptive ad. Taps on banners and nested items are not handled here; they are posted as HomeEvent
 * messages on the default EventBus. Nested grids turn off their own vertical scrolling so the
 * outer list scrolls instead.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.GsonUtils;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.UIEnums;
import com.bramenia.eprendre.base.utils.UITitleInfo;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.bean.HomeUIBean;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class VideoHomeUIAdapter extends BaseMultiItemQuickAdapter<HomeUIBean, BaseViewHolder> {

    /**
     * Activity kept for reading window display metrics and the background color in the ad branch.
     */
    private Activity mContext;

    public VideoHomeUIAdapter(Activity context, List<HomeUIBean> data) {
        super(data);
        mContext = context;
        addItemType(UIEnums.BANNER.getType(), AppResources.layout.item_dsl_banner);
        addItemType(UIEnums.TITLE1.getType(), AppResources.layout.item_dsl_title1);
        addItemType(UIEnums.TITLE2.getType(), AppResources.layout.item_dsl_title2);
        addItemType(UIEnums.TITLE3.getType(), AppResources.layout.item_dsl_title3);
        addItemType(UIEnums.GRIDVIEW1.getType(), AppResources.layout.item_dsl_gridview1);
        // GRIDVIEW2 reuses the GRIDVIEW1 layout; only the span count and nested adapter differ in
        // convert.
        addItemType(UIEnums.GRIDVIEW2.getType(), AppResources.layout.item_dsl_gridview1);
        addItemType(UIEnums.GRIDVIEW3.getType(), AppResources.layout.item_dsl_gridview3);
        // The staggered type maps to the item_dsl_gridview2 layout.
        addItemType(UIEnums.STAGGERDGRIDVIEW1.getType(), AppResources.layout.item_dsl_gridview2);
        addItemType(UIEnums.AD1.getType(), AppResources.layout.item_container_ad);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeUIBean item) {
        if (item.getType() == UIEnums.BANNER.getType()) {
            Banner banner = helper.getView(AppResources.Id.banner);
            // Item data is a JSON array of channels; the click lambda captures this list, so a tap
            // at position p posts the p-th channel.
            List<Channel> banners = (List<Channel>) GsonUtils.fromJson(item.getData(), new TypeToken<List<Channel>>() {}.getType());
            banner.setAdapter(new VideoBannerImageAdapter(banners))
                    .setIndicator(new CircleIndicator(getContext()));
            banner.setOnBannerListener((data, position) -> EventBus.getDefault().post(new HomeEvent("CLICK_VIDEO", banners.get(position))));
        } else if (item.getType() == UIEnums.TITLE1.getType() || item.getType() == UIEnums.TITLE2.getType() || item.getType() == UIEnums.TITLE3.getType()){
            // All three title types show the raw data string itself as the title text.
            helper.setText(AppResources.Id.tv_title, item.getData());
        } else if (item.getType() == UIEnums.GRIDVIEW1.getType()) {
            RecyclerView recyclerView = helper.getView(AppResources.Id.recyclerView_gridview);
            // Two-column grid whose vertical scrolling is disabled, so the outer home list does
            // all scrolling.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<Channel> data = (List<Channel>) GsonUtils.fromJson(item.getData(), new TypeToken<List<Channel>>() {}.getType());
            // Each time this row is bound, the first channel's title is also posted as a
            // search_title event; a null or empty list skips it.
            if (data!=null && !data.isEmpty())
                EventBus.getDefault().post( new HomeEvent("search_title",data.get(0).getTitle()));
            BaseQuickAdapter adapter = new GridView1VideoAdapter(data);
            recyclerView.setAdapter(adapter);
            // Click positions index the same data list the nested adapter was built from.
            adapter.setOnItemClickListener((adp, view, position) -> {
                EventBus.getDefault().post(new HomeEvent("CLICK_VIDEO", data.get(position)));

            });
        }else if (item.getType() == UIEnums.GRIDVIEW2.getType()) {
            RecyclerView recyclerView = helper.getView(AppResources.Id.recyclerView_gridview);
            // Three columns; otherwise built like the GRIDVIEW1 branch, but with no search_title
            // event.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<Channel> data = (List<Channel>) GsonUtils.fromJson(item.getData(), new TypeToken<List<Channel>>() {}.getType());
            BaseQuickAdapter adapter = new GridView2VideoAdapter(data);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((a, view, position) -> {
                EventBus.getDefault().post(new HomeEvent("CLICK_VIDEO", data.get(position)));
            });
        }else if (item.getType() == UIEnums.GRIDVIEW3.getType()) {
            RecyclerView recyclerView = helper.getView(AppResources.Id.recyclerView_gridview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // GRIDVIEW3 data nests one level deeper: an object holding a title and its own JSON
            // string of episodes, which is parsed a second time. If the outer parse gives null,
            // the title and nested adapter are not updated.
            UITitleInfo titleInfo = GsonUtils.fromJson(item.getData(), UITitleInfo.class);
            if (titleInfo != null ) {
                helper.setText(AppResources.Id.tv_title, titleInfo.getTitle() );
                List<Channel> episodes = (List<Channel>) GsonUtils.fromJson(titleInfo.getData(), new TypeToken<List<Channel>>() {
                }.getType());
                BaseQuickAdapter adapter = new GridView3VideoAdapter(episodes);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((a, view, position) -> {
                    // Episode clicks post CLICK_SP_EPISODE with -1 as a third argument, unlike the
                    // two-argument CLICK_VIDEO events.
                    EventBus.getDefault().post(new HomeEvent( "CLICK_SP_EPISODE", episodes.get(position), -1));

                });
            }
        }else if (item.getType() == UIEnums.STAGGERDGRIDVIEW1.getType()) {
            RecyclerView recyclerView = helper.getView(AppResources.Id.recyclerView_gridview);
            // Two vertical staggered columns that do not scroll on their own; the nested adapter
            // varies poster heights to give the offset.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<Channel> data = (List<Channel>) GsonUtils.fromJson(item.getData(), new TypeToken<List<Channel>>() {}.getType());
            BaseQuickAdapter adapter = new StaggerGridView1VideoAdapter(data);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((a, view, position) -> {
                EventBus.getDefault().post(new HomeEvent("CLICK_VIDEO", data.get(position)));

            });
        }else if (item.getType() == UIEnums.AD1.getType()) {
            FrameLayout container_ad = helper.getView(AppResources.Id.container_ad);
            // A new AdView is created on every bind. Any AdView children already in the container
            // are destroyed and all children removed before it is added, so a recycled row holds
            // only the new ad.
            AdView adView = new AdView(getContext());
            adView.setAdSize(getAdSize(container_ad));
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            for (int i = 0; i < container_ad.getChildCount(); i++) {
                if (container_ad.getChildAt(i) instanceof AdView) {
                    ((AdView) container_ad.getChildAt(i)).destroy();
                }
            }
            container_ad.removeAllViews();
            container_ad.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad is requested after the view is in the container; the background color comes
            // from the stored Activity.
            adView.loadAd(adRequest);
            adView.setBackgroundColor(ContextCompat.getColor(mContext, AppResources.color.bg_11));
        }
    }

    /**
     * The old item count is read before the list is replaced, then the position that was last in
     * the old list is refreshed; for example, an old size of 5 refreshes position 4.
     */
    public void updateData(List<HomeUIBean> data){
        int size = getData().size();
        setNewInstance(data);
        notifyItemChanged(size-1);
    }

    /**
     * Computes an anchored adaptive banner size for the current orientation from the container's
     * width in dp.
     */
    private AdSize getAdSize(FrameLayout container_ad) {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = container_ad.getWidth();

        // 如果尚未建立帧布局，则回退到使用完整的屏幕宽度。
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are divided by density and truncated; for example, 1080 px at density 2.75 is
        // 392.7, giving 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

}
