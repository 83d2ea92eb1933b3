/*
 * Shows the stored watch-history channels as a vertical list, with a banner ad below. Each row can
 * be opened for playback, or the screen can be put into an edit mode that selects rows for batch
 * removal. Edit mode is not a separate field: every handler checks whether tv_edit shows the edit
 * string. The list comes from CommonConfig in onBindView and is re-read when a HistoryEvent of
 * type "updated_channels" arrives on the main thread, which can only happen between onStart and
 * onStop while the fragment is registered with EventBus. The ad view is kept in a field so
 * onDestroyView can release it.
 */
package com.bramenia.tvcat.ui.user;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.event.HistoryEvent;
import com.bramenia.tvcat.ui.home.shortplay.ShortPlayEpisodeFragment;
import com.bramenia.tvcat.ui.home.video.PlayV2Fragment;
import com.bramenia.tvcat.ui.user.adapter.HistoryAdapter;
import com.bramenia.tvcat.utils.AdsConstance;
import com.bramenia.tvcat.utils.CommonConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class VideoHistoryFragment extends ProxyFragment {
    private LinearLayoutCompat layout_empty;
    private ConstraintLayout layout_bottom;
    private ImageView iv_back;
    private TextView tv_edit;
    private RecyclerView recyclerView_history;
    /**
     * Starts empty so it is never null before onBindView. Selection lives on the isChecked flag of
     * each Channel here, which getCheckedCount and the delete handler read.
     */
    private List<Channel> mHistoryChannels = new ArrayList<>();//历史记录Bean数据
    private HistoryAdapter mHistoryAdapter;
    private TextView tv_delete, tv_check_all;
    private ImageView iv_check_all;
    private LinearLayoutCompat layout_check_all;
    private FrameLayout container_ad;
    /**
     * Held so that onDestroyView can call destroy on the same view that onBindView created.
     */
    private BaseAdView adView;

    @Override
    public boolean onBackPressedSupport() {
        // A label other than the edit string means edit mode. In that case the back key only
        // leaves edit mode and returns true to consume the press; otherwise false lets the default
        // back behaviour run.
        if (!tv_edit.getText().toString().equals(getString(AppResources.string.edit))) {
            mHistoryAdapter.updateEditState(false);

            layout_bottom.setVisibility(View.GONE);
            tv_edit.setText(AppResources.string.edit);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object setLayout() {
        return AppResources.layout.fragment_user_video_history;
    }

    private void showView() {
        // With no entries, the empty layout replaces the list and the edit button is hidden, so
        // selection mode cannot be started on an empty history.
        if (this.mHistoryChannels == null || this.mHistoryChannels.size() == 0) {
            // 显示空列表界面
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
     * 获取当前选择数量
     */
    private int getCheckedCount() {
        // Counts every checked channel on each call; for example, with five entries of which two
        // are checked, it returns 2.
        int count = 0;
        for (Channel channel : mHistoryChannels) {
            if (channel.isChecked()) {
                count +=1;
            }
        }
        return count;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        iv_back = view.findViewById(AppResources.Id.iv_back);
        recyclerView_history = view.findViewById(AppResources.Id.recyclerView_history);
        layout_bottom = view.findViewById(AppResources.Id.layout_bottom);
        layout_empty = view.findViewById(AppResources.Id.layout_empty);
        tv_edit = view.findViewById(AppResources.Id.tv_edit);
        tv_delete =  view.findViewById(AppResources.Id.tv_delete);
        tv_check_all =  view.findViewById(AppResources.Id.tv_check_all);
        iv_check_all = view.findViewById(AppResources.Id.iv_check_all);
        layout_check_all = view.findViewById(AppResources.Id.layout_check_all);
        container_ad = view.findViewById(AppResources.Id.container_ad);
        // Pops the fragment only outside edit mode; in edit mode the arrow just cancels selection
        // and restores the edit label.
        iv_back.setOnClickListener(v -> {
            if (tv_edit.getText().toString().equals(getString(AppResources.string.edit))) {
                pop();
            } else {
                mHistoryAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(AppResources.string.edit);
            }
        });
        tv_edit.setOnClickListener(v -> {
            if (tv_edit.getText().toString().equals(getString(AppResources.string.edit))) {
                // Switching into edit mode starts with nothing selected, so the check-all icon is
                // cleared and the delete label shows no count and is grey and not clickable.
                mHistoryAdapter.updateEditState(true);
                layout_bottom.setVisibility(View.VISIBLE);
                iv_check_all.setImageResource(AppResources.drawable.ic_check_normal);
                tv_edit.setText(AppResources.string.cancel);

                tv_delete.setText(AppResources.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, AppResources.color.white_66));
            } else {
                // Cancelling hides the bottom bar and restores the edit string, which returns
                // every handler to its normal branch.
                mHistoryAdapter.updateEditState(false);

                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(AppResources.string.edit);
            }
        });
        // showView needs only the list and the views, so it can run before the adapter is built
        // over the same list.
        mHistoryChannels = CommonConfig.getHistoryChannels();
        showView();
        mHistoryAdapter = new HistoryAdapter(mHistoryChannels);
        recyclerView_history.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView_history.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (tv_edit.getText().toString().equals(getString(AppResources.string.edit))) {
                // In normal mode, a channel whose type matches SHORTPLAY opens
                // ShortPlayEpisodeFragment with -1. Any other channel opens PlayV2Fragment with
                // its id as a string, its title, type and source name.
                start(ChannelEnums.SHORTPLAY.getType() == mHistoryChannels.get(position).getChannelType() ? ShortPlayEpisodeFragment.newInstance(mHistoryChannels.get(position), -1): PlayV2Fragment.newInstance(String.valueOf(mHistoryChannels.get(position).getId()), mHistoryChannels.get(position).getTitle(), mHistoryChannels.get(position).getChannelType(), mHistoryChannels.get(position).getSourceName()));
            }  else {
                // Toggles this row, then recounts. The icon shows pressed only when the count
                // equals the list size. A non-zero count such as 2 turns the delete label into the
                // delete string followed by "(2)", red and clickable. A count of 0 restores the
                // plain label and makes it not clickable.
                mHistoryAdapter.setCheckedSingleData(position);
                int count = getCheckedCount();
                iv_check_all.setImageResource(mHistoryChannels.size() == count ? AppResources.drawable.ic_check_pressed : AppResources.drawable.ic_check_normal);
                if (count == 0) {
                    tv_delete.setText(AppResources.string.delete);
                    tv_delete.setClickable(false);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, AppResources.color.gray_60));
                } else {
                    tv_delete.setText(getString(AppResources.string.delete) + "(" + count + ")");
                    tv_delete.setClickable(true);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, AppResources.color.red));
                }
            }
        });

        tv_delete.setOnClickListener((v)->{
            // The checked channels are gathered when delete is tapped, so the confirm callback
            // removes that snapshot even if the dialog stays open for a while.
            List<Channel> channels = new ArrayList<>();
            for (int i = 0; i < mHistoryChannels.size(); i++) {
                if (mHistoryChannels.get(i).isChecked()) {
                    channels.add(mHistoryChannels.get(i));
                }
            }
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .statusBarBgColor(ContextCompat.getColor(mActivity, AppResources.color.gray_4))
                    .asConfirm("\u5220\u9664\u89c2\u770b\u5386\u53f2",
                            "\u786e\u5b9a\u8981\u5220\u9664\u9009\u62e9\u7684\u89c2\u770b\u8bb0\u5f55\u5417\uff1f",
                            () -> {
                                // The removal goes through CommonConfig and the on-screen list is
                                // not refreshed here. It is re-read only when an
                                // "updated_channels" HistoryEvent arrives.
                                CommonConfig.removeMoreHistoryChannel(channels);
                                mHistoryAdapter.updateEditState(false);
                                layout_bottom.setVisibility(View.GONE);
                                tv_edit.setText(AppResources.string.edit);
                            }).show();
        });

        layout_check_all.setOnClickListener(v -> {
            // Stops on an empty list so that the get(0) call below has an element to read.
            if (mHistoryChannels.isEmpty()) return;
            int count = getCheckedCount();
            // A partial selection becomes a full one. A full selection has a checked first row, so
            // !isChecked() gives false and every row is cleared: with 4 rows, 1 checked becomes 4,
            // and 4 checked becomes 0.
            if (mHistoryChannels.size() != count) {
                mHistoryAdapter.setCheckedAllData(true);
            } else {
                mHistoryAdapter.setCheckedAllData(!mHistoryChannels.get(0).isChecked());
            }
            // The count is taken again after the change so the icon and the delete label reflect
            // the new state.
            count = getCheckedCount();
            if (mHistoryChannels.size() == count) {
                iv_check_all.setImageResource(AppResources.drawable.ic_check_pressed);
            } else {
                iv_check_all.setImageResource(AppResources.drawable.ic_check_normal);
            }
            if (count == 0) {
                tv_delete.setText(AppResources.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, AppResources.color.white_66));
            } else {
                tv_delete.setText(getString(AppResources.string.delete) + "(" + count + ")");
                tv_delete.setClickable(true);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, AppResources.color.red));
            }
        });

        // Create a new ad view.
        adView = new AdView(mActivity);
        // The size is taken from AdsConstance for this container. Clearing the container first
        // keeps only the new ad view inside it.
        adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Replace ad container with new ad view.
        container_ad.removeAllViews();
        container_ad.addView(adView);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public static VideoHistoryFragment newInstance() {
        return new VideoHistoryFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HistoryEvent event) {
        switch (event.getType()) {
            // Any type other than "updated_channels" falls through and does nothing. That type
            // re-reads the history, refreshes the empty state, and hands the adapter the new list
            // before a full redraw.
            case "updated_channels":
                mHistoryChannels = CommonConfig.getHistoryChannels();
                showView();
                mHistoryAdapter.setNewInstance(mHistoryChannels);
                mHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This subscriber receives events only from onStart until onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Destroys the ad view before the view hierarchy goes, and clears the field so a repeated
        // call skips it.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs every time the fragment becomes visible again, so light status bar mode is switched
        // off on each return, not just the first time.
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}
