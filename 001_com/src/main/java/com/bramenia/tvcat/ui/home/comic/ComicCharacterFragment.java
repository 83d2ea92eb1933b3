/*
 * Shows a comic's description, its category tags and a three-column grid of recommended comics.
 * onBindView parses the comic from the "comic" argument, fills in the description and tags, and
 * creates the grid with an empty list. initData then fetches recommendations through
 * UComicJarLoader and puts them into the adapter on the UI thread. Tapping a recommendation posts
 * a CLICK_COMIC_DETAIL HomeEvent, and the retry button repeats the fetch.
 */
package com.bramenia.tvcat.ui.home.comic;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGetComicRecommendListCallback;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.comic.adapter.GridView2ComicAdapter;
import com.bramenia.tvcat.utils.UComicJarLoader;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ComicCharacterFragment extends BaseLazyFragment {

    private ComicInfo mComicInfo;
    private TagFlowLayout flowlayout_tag;
    private TextView tv_description;
    private RecyclerView recyclerView;
    /**
     * Starts empty so the grid can be built before any data arrives. Each successful fetch
     * replaces the whole list, and the click handler reads whichever list is current.
     */
    private List<ComicInfo> mComicInfoList = new ArrayList<>();
    private GridView2ComicAdapter mGridView2ComicAdapter;

    public static ComicCharacterFragment newInstance() {
        return new ComicCharacterFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_character;
    }

    /**
     * The callback thread is not assumed, so both outcomes are posted through ThreadUtils before
     * any view is touched. Only code 200 counts as success. A success with null or empty data
     * shows the empty state, and any other code shows the failure state.
     */
    @Override
    public void initData() {
        showLoading();
        UComicJarLoader.INSTANCE.getRecommendList(24, new IGetComicRecommendListCallback() {
            @Override
            public void onResult(@NonNull Result<List<ComicInfo>> result) {
                if (result.getCode() == 200) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mComicInfoList = result.getData();
                            if (mComicInfoList == null || mComicInfoList.isEmpty()) {
                                showEmpty();
                            } else {
                                showContent();
                                mGridView2ComicAdapter.setNewInstance(mComicInfoList);
                                mGridView2ComicAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showFailure();
                        }
                    });
                }

            }
        });
    }

    /**
     * Retry reruns the whole fetch, which starts again from the loading state.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        tv_description = view.findViewById(R.id.tv_description);
        flowlayout_tag = view.findViewById(R.id.flowlayout_tag);
        recyclerView = view.findViewById(R.id.recyclerView);
        setLoadSir(recyclerView);
        Bundle arguments = getArguments();
        String comicJson = arguments.getString("comic");
        mComicInfo = GsonUtils.fromJson(comicJson, ComicInfo.class);
        tv_description.setText(mComicInfo.getDescription());
        // Tags come from the comma-separated class field. Each piece is trimmed and blank pieces
        // are dropped, so "Action, ,Comedy" gives two tags. The tag row is made visible only when
        // the field is non-empty.
        if (!TextUtils.isEmpty(mComicInfo.getVodClass())) {
            flowlayout_tag.setVisibility(View.VISIBLE);
            List<String> categories = new ArrayList<>();
            String[] split = mComicInfo.getVodClass().split(",");
            for (String string : split) {
                String trimmedString = string.trim();
                if (!trimmedString.isEmpty()) {
                    categories.add(trimmedString);
                }
            }
            com.zhy.view.flowlayout.TagAdapter<String> adapter = new com.zhy.view.flowlayout.TagAdapter<String>(categories) {
                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                    // Each tag is inflated against the flow layout without being attached, so it
                    // gets the parent's layout params and TagFlowLayout can add it itself.
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_vodclass_tag, flowlayout_tag, false);
                    tv.setText(s);
                    return tv;
                }
            };
            flowlayout_tag.setAdapter(adapter);
        }

        mGridView2ComicAdapter = new GridView2ComicAdapter(mComicInfoList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setAdapter(mGridView2ComicAdapter);

        // The item is looked up in mComicInfoList at click time, so the click always follows the
        // most recently fetched list.
        mGridView2ComicAdapter.setOnItemClickListener((adapter, view1, position) -> EventBus.getDefault().post(new HomeEvent("CLICK_COMIC_DETAIL", mComicInfoList.get(position))));
    }
}
