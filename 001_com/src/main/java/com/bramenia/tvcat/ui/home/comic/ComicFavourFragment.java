/*
 * Lists the favourite comics read from CommonConfig and lets the user open or remove them. The
 * edit state is kept only in tv_edit's text. While it reads the edit string, a tap posts a
 * "CLICK_COMIC" HomeEvent and back leaves the screen; otherwise taps toggle checks, the bottom bar
 * shows a delete button with the checked count, and back or cancel leaves edit mode. Removal goes
 * through CommonConfig after a confirmation popup, and the list reloads when a FaviorEvent
 * "updated_channels" arrives. A banner ad is loaded into container_ad when the view binds and
 * destroyed with the view.
 */
package com.bramenia.tvcat.ui.home.comic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.lxj.xpopup.XPopup;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.event.FaviorEvent;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicHistoryAdapter;
import com.bramenia.tvcat.utils.AdsConstance;
import com.bramenia.tvcat.utils.CommonConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ComicFavourFragment extends ProxyFragment {

    private FrameLayout container_ad;
    private BaseAdView adView;
    private ImageView iv_check_all, iv_back;
    private ConstraintLayout layout_bottom;
    private RecyclerView recyclerView_history;
    private ComicHistoryAdapter mHistoryAdapter;
    /**
     * The same list object is handed to the adapter. Whenever it is reassigned, the adapter must
     * receive the new object too, so that click positions index the same data.
     */
    private List<ComicInfo> mHistoryChannels = new ArrayList<>();
    private LinearLayoutCompat layout_empty, layout_check_all;
    private TextView tv_edit, tv_delete, tv_check_all;


    public static ComicFavourFragment newInstance() {
        return new ComicFavourFragment();
    }

    /**
     * Walks the whole list each time; returns 0 for an empty list.
     */
    private int getCheckedCount() {
        int count = 0;
        for (ComicInfo channelHistory : mHistoryChannels) {
            if (channelHistory.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_favour;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View root) {
        iv_back = root.findViewById(R.id.iv_back);
        recyclerView_history = root.findViewById(R.id.recyclerView_history);
        layout_bottom = root.findViewById(R.id.layout_bottom);
        layout_empty = root.findViewById(R.id.layout_empty);
        tv_edit = root.findViewById(R.id.tv_edit);
        tv_delete = root.findViewById(R.id.tv_delete);
        tv_check_all = root.findViewById(R.id.tv_check_all);
        iv_check_all = root.findViewById(R.id.iv_check_all);
        layout_check_all = root.findViewById(R.id.layout_check_all);
        container_ad = root.findViewById(R.id.container_ad);
        iv_back.setOnClickListener(v -> {
            // In browse mode back closes the screen; in edit mode it only leaves edit mode and
            // hides the bottom bar.
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                pop();
            } else {
                mHistoryAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(R.string.edit);
            }

        });

        // Entering edit mode resets the check-all icon and shows delete greyed out and unclickable
        // until something is checked.
        tv_edit.setOnClickListener(v -> {
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                // 编辑
                mHistoryAdapter.updateEditState(true);
                layout_bottom.setVisibility(View.VISIBLE);
                iv_check_all.setImageResource(R.drawable.ic_check_normal);
                tv_edit.setText(R.string.cancel);

                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
            } else {
                // 取消
                mHistoryAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(R.string.edit);
            }

        });

        mHistoryChannels = CommonConfig.getFavourComics();
        // showView runs before the adapter exists and also handles a null list from CommonConfig.
        showView();
        mHistoryAdapter = new ComicHistoryAdapter(mHistoryChannels);
        recyclerView_history.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView_history.setAdapter(mHistoryAdapter);

        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC", mHistoryChannels.get(position)));
            } else {
                // After the toggle the delete button is recounted. For example, with 3 checked it
                // reads delete plus "(3)" in red and is clickable; with 0 it reverts to the
                // greyed, unclickable label.
                mHistoryAdapter.setCheckedSingleData(position);
                int checkedCount = getCheckedCount();
                if (checkedCount == 0) {
                    tv_delete.setText(R.string.delete);
                    tv_delete.setClickable(false);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
                } else {
                    tv_delete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
                    tv_delete.setClickable(true);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                }
            }

        });

        tv_delete.setOnClickListener(v -> {
            // The checked items are collected when delete is pressed, so confirming removes that
            // snapshot. Edit mode is left only on confirm.
            List<ComicInfo> list = new ArrayList<>();
            for (int i = 0; i < mHistoryChannels.size(); i++) {
                if (mHistoryChannels.get(i).isChecked()) {
                    list.add(mHistoryChannels.get(i));
                }
            }
            new XPopup.Builder(getContext()).animationDuration(300).enableDrag(false).statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4)).asConfirm("删除收藏", "确定要删除选择的收藏吗？", () -> {
                CommonConfig.removeMoreFavoriteComics(list);
                mHistoryAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(R.string.edit);
            }).show();

        });

        // If not every item is checked, all become checked. If all are checked, the first item's
        // state is true, so all become unchecked. For example, 5 items with 2 checked go to 5
        // checked and delete(5); a second tap clears them all.
        layout_check_all.setOnClickListener(v -> {
            // With an empty list nothing changes, and the read of element 0 below is never
            // reached.
            if (mHistoryChannels.isEmpty()) return;
            int checkedCount = getCheckedCount();
            if (mHistoryChannels.size() != checkedCount) {
                mHistoryAdapter.setCheckedAllData(true);
            } else {
                mHistoryAdapter.setCheckedAllData(!mHistoryChannels.get(0).isChecked());
            }

            checkedCount = getCheckedCount();
            if (mHistoryChannels.size() == checkedCount) {
                iv_check_all.setImageResource(R.drawable.ic_check_pressed);
            } else {
                iv_check_all.setImageResource(R.drawable.ic_check_normal);
            }
            if (checkedCount == 0) {
                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
            } else {
                tv_delete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
                tv_delete.setClickable(true);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            }

        });

        // The ad size is computed from the container, and the container is emptied first so it
        // holds only this ad view.
        adView = new AdView(mActivity);
        adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        container_ad.removeAllViews();
        container_ad.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returning false lets normal back handling close the screen; returning true consumes the
     * press and only leaves edit mode.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
            return false;
        }
        mHistoryAdapter.updateEditState(false);
        layout_bottom.setVisibility(View.GONE);
        tv_edit.setText(R.string.edit);
        return true;
    }

    /**
     * A null or empty list shows the empty layout and hides both the list and the edit button, so
     * edit mode cannot be entered.
     */
    private void showView() {
        if (mHistoryChannels == null || mHistoryChannels.size() == 0) {
            layout_empty.setVisibility(View.VISIBLE);
            recyclerView_history.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
        } else {
            layout_empty.setVisibility(View.GONE);
            recyclerView_history.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaviorEvent event) {
        switch (event.getType()) {
            case "updated_channels": {
                // The reload replaces the list and passes the same object to the adapter through
                // setNewInstance, keeping the item-click lookups in step with what is shown.
                mHistoryChannels = CommonConfig.getFavourComics();
                showView();
                mHistoryAdapter.setNewInstance(mHistoryChannels);
                mHistoryAdapter.notifyDataSetChanged();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The ad view is destroyed and cleared before the view hierarchy goes away.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Sets the status bar to light mode off whenever this screen becomes visible.
        BarUtils.setStatusBarLightMode(mActivity, false);

    }
}
