/*
 * Shows one comic source as a vertical list of HomeUIBean blocks rendered by ComicHomeUIAdapter,
 * in one of two modes chosen by the isRecommend argument. In recommend mode,
 * UComicJarLoader.getHomeRecommendUI returns ready-made UI items that replace the whole list.
 * Otherwise getCategoryList is paged: initRefreshData fetches page 1 and loadMore fetches later
 * pages when the footer fires, each adding to the same list. Both paths share mHomeUIList and
 * mPage, and the callbacks post their view updates through ThreadUtils.runOnUiThread. onBindView
 * must run before initData, since the requests read the arguments and views it sets.
 */
package com.bramenia.tvcat.ui.home.comic;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.eprendre.base.utils.ComicPage;
import com.bramenia.eprendre.base.utils.UIEnums;
import com.bramenia.eprendre.base.utils.UIInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGeComicCategoryListCallback;
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback;
import com.bramenia.tvcat.ui.bean.HomeUIBean;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicHomeUIAdapter;
import com.bramenia.tvcat.utils.UComicJarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ComicItemFragment extends BottomItemFragment {

    /**
     * Read from the arguments in onBindView. It selects the recommend request over the paged
     * category request, and it decides whether load-more is wired at all.
     */
    private boolean isRecommend = false;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView recyclerView_item;
    private ComicHomeUIAdapter mComicHomeUIAdapter;
    private String mSourceTitle, mSourceUrl;
    /**
     * Last page number requested from getCategoryList. initRefreshData resets it to 1, loadMore
     * raises it before each request, and a failed request lowers it again.
     */
    private int mPage = 1; // 记录页数
    /**
     * Blocks shown by the adapter, which is constructed with this list; the category path appends
     * to it in place, while the recommend path repoints it to a new list.
     */
    private List<HomeUIBean> mHomeUIList = new ArrayList<>();

    public static ComicItemFragment newInstance() {
        return new ComicItemFragment();
    }

    @Override
    public void initData() {
        showLoading();
        initRefreshData();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        recyclerView_item = rootView.findViewById(R.id.recyclerView_item);
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        setLoadSir(mSmartRefreshLayout);
        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // holding sourceTitle, sourceUrl and isRecommend.
        Bundle bundle = getArguments();
        mSourceTitle = bundle.getString("sourceTitle");
        mSourceUrl = bundle.getString("sourceUrl");
        isRecommend = bundle.getBoolean("isRecommend");

        recyclerView_item.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // Pull-down refresh is off, so the footer load-more gesture is the only pull action, and
        // it is active only in category mode where the listener below is set.
        mSmartRefreshLayout.setEnableRefresh(false);

        mComicHomeUIAdapter = new ComicHomeUIAdapter(mActivity, mHomeUIList);
        recyclerView_item.setAdapter(mComicHomeUIAdapter);

        // Recommend data comes from a single request, so paging is wired only for category lists.
        if (!isRecommend) {
            mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        }
    }

    /**
     * Fetches the first screen. In recommend mode, a 200 result with a null or empty list shows
     * the empty state, and any other code shows failure. In category mode, a 200 result with an
     * empty page 1 shows the empty state, and any other code shows failure.
     */
    private void initRefreshData() {
        if (isRecommend) {
            UComicJarLoader.INSTANCE.getHomeRecommendUI(mSourceUrl, new IGetHomeRecommendUICallback() {
                @Override
                public void onResult(@NonNull Result<List<UIInfo>> result) {
                    mSmartRefreshLayout.finishRefresh(true);
                    Runnable task;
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
                        // The list is converted here in the callback. Only the swap and the state
                        // change go into the task handed to ThreadUtils.runOnUiThread.
                        task = new Runnable() {
                            @Override
                            public void run() {
                                if (!homeUIList.isEmpty()) {
                                    showContent();
                                    // The field is repointed to the new list before
                                    // setNewInstance, so mHomeUIList matches what the adapter was
                                    // last given.
                                    mHomeUIList = homeUIList;
                                    mComicHomeUIAdapter.setNewInstance(mHomeUIList);
                                    mComicHomeUIAdapter.notifyDataSetChanged();
                                } else {
                                    showEmpty();
                                }
                            }
                        };
                    } else {
                        task = () -> showFailure();
                    }
                    ThreadUtils.runOnUiThread(task);
                }
            });
        } else {
            // Reset so that a first load or a retry restarts paging, and the next loadMore asks
            // for page 2.
            mPage = 1;
            UComicJarLoader.INSTANCE.getCategoryList(mSourceUrl, 1, new IGeComicCategoryListCallback() {
                @Override
                public void onResult(@NonNull Result<ComicPage> result) {
                    if (result.getCode() == 200) {
                        List<ComicInfo> cList = result.getData().getList();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!cList.isEmpty()) {
                                    showContent();
                                    List<HomeUIBean> infoList = new ArrayList<>();
                                    HomeUIBean homeUIBean = new HomeUIBean();
                                    // A whole page becomes one GRIDVIEW4 block whose data is the
                                    // page list passed through GsonUtils.toJson. For example, two
                                    // loaded pages give two blocks.
                                    homeUIBean.setType(UIEnums.GRIDVIEW4.getType());
                                    homeUIBean.setData(GsonUtils.toJson(cList));
                                    infoList.add(homeUIBean);
                                    mHomeUIList.addAll(infoList);
                                    // The insert starts at the old size. With 2 blocks present,
                                    // adding 1 gives size 3, so the range starts at 3 - 1 = 2 with
                                    // a count of 1.
                                    mComicHomeUIAdapter.notifyItemRangeInserted(mHomeUIList.size() - infoList.size(), infoList.size());
                                } else {
                                    showEmpty();
                                }
                            }
                        });
                    } else {
                        ThreadUtils.runOnUiThread(() -> showFailure());
                    }
                }
            });
        }
    }

    /**
     * Requests the next category page. mPage is raised before the request, so the callback can
     * compare the page it just loaded with getTotalPage. finishLoadMore(true) runs first in every
     * callback, so the footer leaves its loading state whatever the result.
     */
    private void loadMore() {
        mPage++;
        UComicJarLoader.INSTANCE.getCategoryList(mSourceUrl, mPage, new IGeComicCategoryListCallback() {
            @Override
            public void onResult(@NonNull Result<ComicPage> result) {
                mSmartRefreshLayout.finishLoadMore(true);
                if (result.getCode() == 200) {
                    ComicPage comicPage = result.getData();
                    List<ComicInfo> cList = comicPage.getList();
                    if (!cList.isEmpty()) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeUIBean> infoList = new ArrayList<>();
                                if (!cList.isEmpty()) {
                                    HomeUIBean homeUIBean = new HomeUIBean();
                                    homeUIBean.setType(UIEnums.GRIDVIEW4.getType());
                                    homeUIBean.setData(GsonUtils.toJson(cList));
                                    infoList.add(homeUIBean);
                                    mHomeUIList.addAll(infoList);
                                    mComicHomeUIAdapter.notifyItemRangeInserted(mHomeUIList.size() - infoList.size(), infoList.size());
                                    // Exact match with the total: with totalPage 3, the second
                                    // pull loads page 3 and reaches setEnableLoadMore(false).
                                    if (mPage == comicPage.getTotalPage()) {
                                        mSmartRefreshLayout.setEnableLoadMore(false);
                                    }
                                }
                            }
                        });
                    } else {
                        // An empty page also reaches setEnableLoadMore(false). Here it is called
                        // directly in the callback, not through ThreadUtils.runOnUiThread.
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Undoes the increment so the next pull asks for the same page again. From
                    // mPage 2, a failed request for page 3 leaves mPage at 2, and the next pull
                    // retries page 3.
                    mPage--;
                }
            }
        });
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_item;
    }

    @Override
    public void onRetryBtnClick() {
        // Re-runs initData, which shows loading and repeats initRefreshData; in category mode this
        // also resets mPage to 1.
        super.onRetryBtnClick();
        initData();
    }
}
