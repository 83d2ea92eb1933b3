/*
 * Shows the saved comic viewing history from CommonConfig in a vertical list, with a banner ad
 * below it. The edit button's text doubles as the mode flag. While it reads the edit string the
 * screen is in browse mode, otherwise it is in edit mode, and the back press, back icon, item
 * clicks and edit button all branch on that text. In edit mode, taps toggle checks and the bottom
 * bar offers check-all and a delete button that shows the checked count. The list reloads on an
 * updated_channels HistoryEvent received while the fragment is started.
 */
package com.bramenia.tvcat.ui.home.comic;

import org.greenrobot.eventbus.EventBus;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.event.HistoryEvent;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicHistoryAdapter;
import com.bramenia.tvcat.utils.AdsConstance;
import com.bramenia.tvcat.utils.CommonConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class ComicHistoryFragment extends ProxyFragment {

    private ImageView iv_back;
    private RecyclerView recyclerView_history;
    private ConstraintLayout layout_bottom;
    private LinearLayoutCompat layout_empty;
    private TextView tv_edit, tv_delete, tv_check_all;
    private ImageView iv_check_all;
    private LinearLayoutCompat layout_check_all;
    private FrameLayout container_ad;
    private BaseAdView mAdView;
    private ComicHistoryAdapter mHistoryAdapter;
    /**
     * Handed to the adapter at construction and replaced on each reload. getCheckedCount and the
     * delete handler read the check flags of its items.
     */
    private List<ComicInfo> mHistoryChannels = new ArrayList<>();

    public static ComicHistoryFragment newInstance() {
        return new ComicHistoryFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_history;
    }

    /**
     * A null or empty list shows the empty layout and hides both the list and the edit button, so
     * edit mode cannot be entered with nothing to edit.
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

    /**
     * Counts items whose check flag is set with a full scan; for example, two checked out of five
     * returns 2.
     */
    private int getCheckedCount() {
        int count = 0;
        for (ComicInfo live : mHistoryChannels) {
            if (live.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * In browse mode it returns false, so the back press is handled normally. In edit mode it
     * leaves edit mode and returns true to consume the press.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
            return false;
        } else {
            mHistoryAdapter.updateEditState(false);
            layout_bottom.setVisibility(View.GONE);
            tv_edit.setText(R.string.edit);
            return true;
        }
    }

    @Override
    public void onBindView(@Nullable Bundle bundle, @NonNull View rootView) {
        iv_back = rootView.findViewById(R.id.iv_back);
        recyclerView_history = rootView.findViewById(R.id.recyclerView_history);
        layout_bottom = rootView.findViewById(R.id.layout_bottom);
        layout_empty = rootView.findViewById(R.id.layout_empty);
        tv_edit = rootView.findViewById(R.id.tv_edit);
        tv_delete = rootView.findViewById(R.id.tv_delete);
        tv_check_all = rootView.findViewById(R.id.tv_check_all);
        iv_check_all = rootView.findViewById(R.id.iv_check_all);
        layout_check_all = rootView.findViewById(R.id.layout_check_all);
        container_ad = rootView.findViewById(R.id.container_ad);

        // Branches the same way as onBackPressedSupport, except that in browse mode the fragment
        // is popped.
        iv_back.setOnClickListener((View.OnClickListener) v -> {
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                pop();
            } else {
                mHistoryAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(R.string.edit);
            }
        });
        tv_edit.setOnClickListener((View.OnClickListener) v -> {
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                // Entering edit mode resets the check-all icon and disables the delete button
                // without recounting the checked items.
                mHistoryAdapter.updateEditState(true);
                layout_bottom.setVisibility(View.VISIBLE);
                iv_check_all.setImageResource(R.drawable.ic_check_normal);
                tv_edit.setText(R.string.cancel);

                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
            } else {
                mHistoryAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(R.string.edit);
            }
        });
        // History is loaded before the adapter is built because the adapter receives this list.
        mHistoryChannels = CommonConfig.getHistoryComics();
        showView();
        mHistoryAdapter = new ComicHistoryAdapter(mHistoryChannels);
        recyclerView_history.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView_history.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                LogUtils.eTag("XDD", "hssss:  " + GsonUtils.toJson(mHistoryChannels.get(position)));
                // Browse mode: the tapped comic is posted as a CLICK_COMIC HomeEvent for the home
                // screen side to handle.
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC",mHistoryChannels.get(position)));
            } else {
                // Edit mode: toggles the tapped item, then recounts from mHistoryChannels, which
                // reflects the change as long as the adapter updates those same items. For
                // example, two checked items give the delete string followed by (2), clickable and
                // red; zero gives the plain string, not clickable and gray.
                mHistoryAdapter.setCheckedSingleData(position);
                int checkedCount = getCheckedCount();
                if (checkedCount == 0) {
                    tv_delete.setText(R.string.delete);
                    tv_delete.setClickable(false);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_60));
                } else {
                    tv_delete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
                    tv_delete.setClickable(true);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                }
            }
        });
        tv_delete.setOnClickListener((View.OnClickListener) v -> {
            // The checked items are collected before the dialog opens, so confirming removes the
            // selection as it stood when delete was tapped.
            List<ComicInfo> delectLives = new ArrayList<>();
            for (int i = 0; i < mHistoryChannels.size(); i++) {
                if (mHistoryChannels.get(i).isChecked()) {
                    delectLives.add(mHistoryChannels.get(i));
                }
            }
            new com.lxj.xpopup.XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
                    .asConfirm("删除观看历史", "确定要删除选择的观看记录吗？", () -> {
                        // This block removes the entries in CommonConfig and leaves edit mode; it
                        // does not reload mHistoryChannels itself.
                        CommonConfig.removeMoreHistoryComics(delectLives);
                        mHistoryAdapter.updateEditState(false);
                        layout_bottom.setVisibility(View.GONE);
                        tv_edit.setText(R.string.edit);

                    }).show();
        });
        layout_check_all.setOnClickListener(v -> {
            // Nothing can be selected on an empty list, so the tap is ignored.
            if (mHistoryChannels.isEmpty()) return;
            int checkedCount = getCheckedCount();
            // If not every item is checked, all are checked. If all are checked, the first item's
            // flag is true, so its negation unchecks them all. Example with three items: one
            // checked becomes three checked, with the pressed icon and the delete string followed
            // by (3); tapping again clears all, showing the normal icon and a disabled delete.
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
        // The banner's size comes from the activity and its container. The view is kept in mAdView
        // so onDestroyView can destroy it.
        BaseAdView adView = new AdView(mActivity);
        mAdView = adView;
        adView.setAdSize(AdsConstance.getAdSize(mActivity,container_ad));
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // Clearing the container first leaves a single banner if the view is bound again.
        container_ad.removeAllViews();
        container_ad.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Runs on the main thread. Only the updated_channels type is handled: it rereads the history,
     * updates the empty layout and hands the new list to the adapter.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HistoryEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "updated_channels":
                mHistoryChannels = CommonConfig.getHistoryComics();
                showView();
                mHistoryAdapter.setNewInstance(mHistoryChannels);
                mHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so history events posted while the fragment is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before the view goes away, and the reference is cleared so it is
        // not destroyed twice.
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Status bar light mode is turned off each time this fragment becomes visible.
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}
