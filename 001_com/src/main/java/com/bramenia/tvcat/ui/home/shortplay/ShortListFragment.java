/*
 * Shows the short-play recommendation sections in a vertical list. initData calls loadData, which
 * shows a loading state and asks UShortPlayJarLoader for home UI data for the SHORTPLAY channel.
 * Each returned UIInfo is copied into a HomeUIBean, and the adapter's list is replaced on the UI
 * thread. The retry button reruns the same load.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.eprendre.base.utils.UIInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback;
import com.bramenia.tvcat.ui.bean.HomeUIBean;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.home.video.adapter.VideoHomeUIAdapter;
import com.bramenia.tvcat.utils.UShortPlayJarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ShortListFragment extends BottomItemFragment {
    private RecyclerView recyclerView_item;
    /**
     * This list is replaced, not changed in place, after each successful load. The adapter is
     * pointed at the new list.
     */
    private List<HomeUIBean> mHomeUIList = new ArrayList<>();
    private VideoHomeUIAdapter mVideoHomeUIAdapter;

    public static ShortListFragment newInstance() {
        return new ShortListFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_short_list;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View root) {
        recyclerView_item = root.findViewById(R.id.recyclerView_item);
        // The recycler view is the area that setLoadSir swaps for the loading, empty and failure
        // views shown by loadData.
        setLoadSir(recyclerView_item);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView_item.setLayoutManager(layoutManager);

        mVideoHomeUIAdapter = new VideoHomeUIAdapter(mActivity, mHomeUIList);
        recyclerView_item.setAdapter(mVideoHomeUIAdapter);
    }

    private void loadData() {
        showBlackLoading();
        // The success branch switches to the UI thread with ThreadUtils before it touches any
        // views.
        UShortPlayJarLoader.INSTANCE.getHomeRecommendUI("", ChannelEnums.SHORTPLAY.getType(), new IGetHomeRecommendUICallback() {
            @Override
            public void onResult(@NonNull Result<List<UIInfo>> result) {
                // Only code 200 counts as success. Any other code shows the failure view, and the
                // empty view is not used for it.
                if (result.getCode() == 200) {
                    List<UIInfo> data = result.getData();
                    List<HomeUIBean> homeUIBeanList = new ArrayList<>();
                    // Null or empty data leaves homeUIBeanList empty, which leads to showEmpty
                    // below.
                    if (data != null && !data.isEmpty()) {
                        for (int i = 0; i < data.size(); i++) {
                            HomeUIBean homeUIBean = new HomeUIBean();
                            homeUIBean.setType(data.get(i).getType());
                            homeUIBean.setData(data.get(i).getData());
                            homeUIBeanList.add(homeUIBean);
                        }
                    }
                    ThreadUtils.runOnUiThread(() -> {
                        // A successful response with no sections is shown as the empty state, not
                        // as content.
                        if (!homeUIBeanList.isEmpty()) {
                            showContent();
                            mHomeUIList = homeUIBeanList;
                            // setNewInstance hands the new list to the adapter, and the following
                            // notify redraws every row.
                            mVideoHomeUIAdapter.setNewInstance(mHomeUIList);
                            mVideoHomeUIAdapter.notifyDataSetChanged();
                        } else {
                            showEmpty();
                        }
                    });
                } else {
                    showBlackFailure();
                }
            }
        });
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry repeats the full load, including the loading view and the network request.
        loadData();
    }

}
