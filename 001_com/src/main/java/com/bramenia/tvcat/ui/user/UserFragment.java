/*
 * Builds the user page: a version label, three entries that open the history, download list and
 * favourites pages, and a horizontal strip of recently watched channels. onBindView finds the
 * views, wires the clicks, and creates the strip's adapter on an empty list; initData then fills
 * it from CommonConfig's stored history. While the fragment is started it listens on EventBus for
 * HistoryEvent, and an "updated_channels" event reloads the history so the strip follows changes
 * made elsewhere. The strip is hidden whenever the history is empty.
 */
package com.bramenia.tvcat.ui.user;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.BarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.event.HistoryEvent;
import com.bramenia.tvcat.ui.home.shortplay.ShortPlayEpisodeFragment;
import com.bramenia.tvcat.ui.home.video.DownLoadListFragment;
import com.bramenia.tvcat.ui.home.video.PlayV2Fragment;
import com.bramenia.tvcat.ui.user.adapter.UserVideoHistoryAdapter;
import com.bramenia.tvcat.utils.CommonConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部页面item
 */
public class UserFragment extends BottomItemFragment {
    private TextView tv_version;
    private ConstraintLayout layout_history;
    private ConstraintLayout layout_download;
    private ConstraintLayout layout_favoir;
    private RecyclerView recyclerView_history;
    private UserVideoHistoryAdapter mUserVideoHistoryAdapter;
    /**
     * Replaced on each reload; the click handler reads this field, so positions match the list
     * last handed to the adapter.
     */
    private List<Channel> mHistoryChannels = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.fragment_user;
    }

    public static UserFragment newInstance() {
        return new UserFragment();
    }


    @Override
    public void initData() {
        // Relies on the RecyclerView and adapter created in onBindView, so that method must have
        // run first.
        mHistoryChannels = CommonConfig.getHistoryChannels();
        recyclerView_history.setVisibility(mHistoryChannels.isEmpty() ? View.GONE : View.VISIBLE);
        // setNewInstance swaps in the new list, and notifyDataSetChanged redraws the strip.
        mUserVideoHistoryAdapter.setNewInstance(mHistoryChannels);
        mUserVideoHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        tv_version = rootView.findViewById(R.id.tv_version);
        layout_history = rootView.findViewById(R.id.layout_history);
        layout_download = rootView.findViewById(R.id.layout_download);
        layout_favoir = rootView.findViewById(R.id.layout_favoir);
        recyclerView_history = rootView.findViewById(R.id.recyclerView_history);
        // Shows the app name, a space and the numeric version code.
        tv_version.setText(AppUtils.getAppName() + " " + AppUtils.getAppVersionCode());
        layout_history.setOnClickListener(v -> {
            // Child pages open through the parent fragment's support delegate, not through this
            // fragment.
            getParentFragments().getSupportDelegate().start(VideoHistoryFragment.newInstance());
        });
        layout_download.setOnClickListener(v -> {
            // null is passed as the only argument to DownLoadListFragment.newInstance.
            getParentFragments().getSupportDelegate().start(DownLoadListFragment.newInstance(null));
        });
        layout_favoir.setOnClickListener(v -> {
            getParentFragments().getSupportDelegate().start(VideoFaviorFragment.newInstance());
        });

        // Starts with the empty list from the field initializer; initData supplies the real data.
        mUserVideoHistoryAdapter = new UserVideoHistoryAdapter(mHistoryChannels);
        recyclerView_history.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_history.setAdapter(mUserVideoHistoryAdapter);
        mUserVideoHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProxyFragment proxyFragment;
            // Short-play channels open their episode page with -1 as the second argument. Every
            // other type opens the player with the channel id as a string, plus the title, type
            // and source name.
            if(ChannelEnums.SHORTPLAY.getType() == mHistoryChannels.get(position).getChannelType()) {
                proxyFragment = ShortPlayEpisodeFragment.newInstance(mHistoryChannels.get(position), -1);
            } else {
                proxyFragment = PlayV2Fragment.newInstance(String.valueOf(mHistoryChannels.get(position).getId()),
                        mHistoryChannels.get(position).getTitle(), mHistoryChannels.get(position).getChannelType(),
                        mHistoryChannels.get(position).getSourceName());
            }
            getParentFragments().getSupportDelegate().start(proxyFragment);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HistoryEvent event) {
        switch (event.getType()) {
            case "updated_channels":
                // Repeats the reload from initData whenever history changes.
                mHistoryChannels = CommonConfig.getHistoryChannels();
                recyclerView_history.setVisibility(mHistoryChannels.isEmpty() ? View.GONE : View.VISIBLE);
                mUserVideoHistoryAdapter.setNewInstance(mHistoryChannels);
                mUserVideoHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the page is stopped
        // are not received.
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
        // Runs each time the page becomes visible and turns light status-bar mode off for the
        // activity.
        BarUtils.setStatusBarLightMode(mActivity, false);
    }


}
