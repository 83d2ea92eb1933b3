package com.bramenia.tvcat.ui.home.comic;

import Y2.D_2;
import Y2.I0_2;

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

import h.O_2;
import h.Q_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Comic list page inside a bottom tab. The arguments pick one of two modes: a recommend page built
 * from UI blocks, or a paged category list that loads more on pull-up.
 */
public class ComicItemFragment extends BottomItemFragment {

    private boolean isRecommend = false;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView recyclerView_item;
    private ComicHomeUIAdapter mComicHomeUIAdapter;
    private String mSourceTitle, mSourceUrl;
    /**
     * Last category page requested. A refresh resets it to 1, and each load-more adds 1 before
     * sending its request.
     */
    private int mPage = 1; // 记录页数
    /**
     * The adapter is built on this list. The recommend branch replaces it; the category branches
     * append to it.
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
    public void onBindView(@Q_2 Bundle savedInstanceState, @O_2 View rootView) {
        recyclerView_item = rootView.findViewById(R.id.recyclerView_item);
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        setLoadSir(mSmartRefreshLayout);
        // The arguments must carry sourceTitle, sourceUrl and isRecommend. Without arguments,
        // getString on the null bundle throws NullPointerException.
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
        mSmartRefreshLayout.n0(false);

        mComicHomeUIAdapter = new ComicHomeUIAdapter(mActivity, mHomeUIList);
        recyclerView_item.setAdapter(mComicHomeUIAdapter);

        // Only the category mode registers the load-more listener. The recommend page comes from a
        // single request.
        if (!isRecommend) {
            mSmartRefreshLayout.B(refreshLayout -> loadMore());
        }
    }

    private void initRefreshData() {
        // Recommend mode copies each UIInfo into a HomeUIBean, keeping its type and data as they
        // are.
        if (isRecommend) {
            UComicJarLoader.INSTANCE.getHomeRecommendUI(mSourceUrl, new IGetHomeRecommendUICallback() {
                @Override
                public void onResult(@O_2 Result<List<UIInfo>> result) {
                    mSmartRefreshLayout.Z(true);
                    Runnable task;
                    if (result.getCode() == 200) {
                        List<UIInfo> uiInfoList = result.getData();
                        List<HomeUIBean> homeUIList = new ArrayList<>();
                        // If a 200 result has null or empty data, the list stays empty, and the
                        // empty state is shown rather than failure.
                        if (uiInfoList != null && !uiInfoList.isEmpty()) {
                            for (int i = 0; i < uiInfoList.size(); i++) {
                                HomeUIBean homeUIBean = new HomeUIBean();
                                homeUIBean.setType(uiInfoList.get(i).getType());
                                homeUIBean.setData(uiInfoList.get(i).getData());
                                homeUIList.add(homeUIBean);
                            }
                        }
                        // The list is converted here in the callback. Only the swap and the state
                        // change go into the task handed to I0_2.d.
                        task = new Runnable() {
                            @Override
                            public void run() {
                                if (!homeUIList.isEmpty()) {
                                    showContent();
                                    // After the swap, the field and the adapter share the same
                                    // list, so later appends reach the adapter.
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
                    I0_2.d(task);
                }
            });
        } else {
            // A refresh always asks for page 1, so the load-more counter restarts from there.
            mPage = 1;
            UComicJarLoader.INSTANCE.getCategoryList(mSourceUrl, 1, new IGeComicCategoryListCallback() {
                @Override
                public void onResult(@O_2 Result<ComicPage> result) {
                    if (result.getCode() == 200) {
                        List<ComicInfo> cList = result.getData().getList();
                        I0_2.d(new Runnable() {
                            @Override
                            public void run() {
                                // If the first page is empty, the empty state is shown and no
                                // block is added.
                                if (!cList.isEmpty()) {
                                    showContent();
                                    List<HomeUIBean> infoList = new ArrayList<>();
                                    HomeUIBean homeUIBean = new HomeUIBean();
                                    // A whole page becomes one GRIDVIEW4 block whose data is the
                                    // page list passed through D_2.v. For example, two loaded
                                    // pages give two blocks.
                                    homeUIBean.setType(UIEnums.GRIDVIEW4.getType());
                                    homeUIBean.setData(D_2.v(cList));
                                    infoList.add(homeUIBean);
                                    mHomeUIList.addAll(infoList);
                                    mComicHomeUIAdapter.updateData(mHomeUIList);
                                } else {
                                    showEmpty();
                                }
                            }
                        });
                    } else {
                        I0_2.d(() -> showFailure());
                    }
                }
            });
        }
    }

    /**
     * Loads the next category page. The counter goes up before the request, so after a refresh at
     * 1 the first pull asks for page 2.
     */
    private void loadMore() {
        mPage++;
        UComicJarLoader.INSTANCE.getCategoryList(mSourceUrl, mPage, new IGeComicCategoryListCallback() {
            @Override
            public void onResult(@O_2 Result<ComicPage> result) {
                // Called for every result, whatever its code.
                mSmartRefreshLayout.q(true);
                if (result.getCode() == 200) {
                    ComicPage comicPage = result.getData();
                    List<ComicInfo> cList = comicPage.getList();
                    if (!cList.isEmpty()) {
                        I0_2.d(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeUIBean> infoList = new ArrayList<>();
                                if (!cList.isEmpty()) {
                                    HomeUIBean homeUIBean = new HomeUIBean();
                                    homeUIBean.setType(UIEnums.GRIDVIEW4.getType());
                                    homeUIBean.setData(D_2.v(cList));
                                    infoList.add(homeUIBean);
                                    mHomeUIList.addAll(infoList);
                                    mComicHomeUIAdapter.updateData(mHomeUIList);
                                    // Exact match with the total: with totalPage 3, the second
                                    // pull loads page 3 and reaches R(false).
                                    if (mPage == comicPage.getTotalPage()) {
                                        mSmartRefreshLayout.R(false);
                                    }
                                }
                            }
                        });
                    } else {
                        // An empty page also reaches R(false). Here it is called directly in the
                        // callback, not through I0_2.d.
                        mSmartRefreshLayout.R(false);
                    }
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
        // Retry runs initData again, which shows loading and refreshes from page 1.
        super.onRetryBtnClick();
        initData();
    }
}
