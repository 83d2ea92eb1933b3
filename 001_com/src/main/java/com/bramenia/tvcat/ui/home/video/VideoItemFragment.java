/*
 * Shows one video category page. It reads the category's source url and channel id from its
 * arguments, loads recommended UI blocks through UVideoJarLoader, and appends more videos when the
 * user pulls up. Recommended blocks replace the adapter's list as a whole, while each load-more
 * page of channels is wrapped into a single STAGGERDGRIDVIEW1 block that holds the channels as
 * JSON and is appended to the same list. Pull-to-refresh is disabled, so only initData and the
 * retry button reload the first screen.
 */
package com.bramenia.tvcat.ui.home.video;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.UIEnums;
import com.bramenia.eprendre.base.utils.UIInfo;
import com.bramenia.eprendre.base.utils.VideoPage;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGetAllVideoDataResultCallback;
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback;
import com.bramenia.tvcat.ui.bean.HomeUIBean;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.home.video.adapter.VideoHomeUIAdapter;
import com.bramenia.tvcat.utils.UVideoJarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class VideoItemFragment extends BottomItemFragment {



    private RecyclerView recyclerView_item;

    private List<HomeUIBean> mHomeUIList = new ArrayList<>();

    private VideoHomeUIAdapter mVideoHomeUIAdapter;

    private String mSourceTitle;

    private String mSourceUrl;

    /**
     * Channel id taken from the arguments; it stays -1 until onBindView reads it.
     */
    private int mChannelType = -1;

    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Next page to request from getAllDataList, starting at 1. It advances only after a non-empty
     * page is added and is compared with totalPage to stop loading. Example: with totalPage 3,
     * pages 1, 2 and 3 load, then load-more is disabled.
     */
    private int mPage = 1;


    /**
     * finishRefresh runs first, so the header stops whatever the result. UIInfo entries are copied
     * into HomeUIBeans before switching threads. A null or empty data list shows the empty screen,
     * and a non-200 code shows the failure screen.
     */
    private void initRefreshData() {

        UVideoJarLoader.INSTANCE.getHomeRecommendUI(mSourceUrl, mChannelType, new IGetHomeRecommendUICallback() {
            @Override
            public void onResult(@NonNull Result<List<UIInfo>> result) {
                mSmartRefreshLayout.finishRefresh(true);
                if (result.getCode() == 200) {

                    List<UIInfo> uiInfoList = result.getData();
                    List<HomeUIBean> homeUIList = new ArrayList<>();
                    if (uiInfoList != null && !uiInfoList.isEmpty()) {
                        for (int i = 0; i < uiInfoList.size(); i++) {
                            HomeUIBean homeUIBean = new HomeUIBean();
                            homeUIBean.setType(uiInfoList.get(i).getType());
                            homeUIBean.setData(uiInfoList.get(i).getData());
                            homeUIList.add(homeUIBean);
                        }
                    }
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!homeUIList.isEmpty()) {
                                showContent();
                                // mHomeUIList is set to the same list handed to the adapter, so
                                // loadMore's addAll appends to the list the adapter shows.
                                mHomeUIList = homeUIList;
                                mVideoHomeUIAdapter.setNewInstance(mHomeUIList);
                                mVideoHomeUIAdapter.notifyDataSetChanged();
                            } else {
                                showEmpty();
                            }
                        }
                    });
                } else {
                    ThreadUtils.runOnUiThread(() -> {
                        showFailure();
                    });
                }
            }
        });



    }

    /**
     * finishLoadMore stops the footer for any result. A non-200 code or an empty page changes
     * nothing and leaves mPage as it is, so the next pull asks for the same page again.
     */
    private void loadMore() {
        UVideoJarLoader.INSTANCE.getAllDataList(mPage, mChannelType, new IGetAllVideoDataResultCallback() {
            @Override
            public void onResult(@NonNull Result<VideoPage> result) {
                mSmartRefreshLayout.finishLoadMore(true);
                if (result.getCode() == 200) {

                    VideoPage videoPage = result.getData();
                    List<Channel> channels = videoPage.getList();

                    if (channels != null && !channels.isEmpty()){
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeUIBean> homeUIList = new ArrayList<>();
                                if (channels != null && !channels.isEmpty()) {
                                    HomeUIBean homeUIBean = new HomeUIBean();
                                    homeUIBean.setType(UIEnums.STAGGERDGRIDVIEW1.getType());
                                    homeUIBean.setData(GsonUtils.toJson(channels));
                                    homeUIList.add(homeUIBean);

                                    mHomeUIList.addAll(homeUIList);
                                    // The inserted range starts at the old size. Example: 3
                                    // existing blocks plus 1 new one gives
                                    // notifyItemRangeInserted(3, 1).
                                    mVideoHomeUIAdapter.notifyItemRangeInserted(mHomeUIList.size() - homeUIList.size(), homeUIList.size());
                                    // Load-more is turned off right after the page equal to
                                    // totalPage has been appended.
                                    if (mPage == videoPage.getTotalPage()){
                                        mSmartRefreshLayout.setEnableLoadMore(false);//完全加载完毕
                                    }
                                }
                                mPage++;
                            }
                        });
                    }
                }
            }
        });
    }

    public  static VideoItemFragment  newInstance() {
        VideoItemFragment videoItemFragment =   new VideoItemFragment();
        return videoItemFragment;
    }

    @Override
    public void initData() {
        showLoading();
        initRefreshData();
    }

    /**
     * Needs the arguments written by VideoFragment.initTab; getInt returns 0 if channelType is
     * absent.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        recyclerView_item = rootView.findViewById(R.id.recyclerView_item);
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);

        setLoadSir(mSmartRefreshLayout);
        Bundle bundle = getArguments();
        mSourceTitle = bundle.getString("sourceTitle");
        mSourceUrl = bundle.getString("sourceUrl");
        mChannelType = bundle.getInt("channelType");
        recyclerView_item.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            public boolean canScrollVertically() {
                return true;
            }
        });

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // Refresh is disabled and only the load-more footer stays active, and it calls loadMore
        // for each pull.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();

        });

        // The adapter starts with mHomeUIList itself, so both share one list until initRefreshData
        // swaps in a new one.
        mVideoHomeUIAdapter = new VideoHomeUIAdapter(mActivity, mHomeUIList);
        recyclerView_item.setAdapter(mVideoHomeUIAdapter);
    }

    /**
     * Retry reruns initData, which shows loading and reloads the recommended blocks; mPage is not
     * reset here.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_video_item;
    }
}
