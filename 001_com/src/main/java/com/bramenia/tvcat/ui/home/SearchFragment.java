/*
 * Searches one content source (video, comic or short play, picked by the "type" argument) and
 * shows the results in a three-column grid, together with a tag list of earlier queries and an
 * adaptive banner ad. onBindView wires the views and picks the adapter, result list, loader and
 * stored history for the type. The search button or a history tag sets mSearchTitle and isSearch,
 * and getSearchResult then clears the old list, shows loading and calls the matching search
 * method. Each loader callback clears isSearch, swaps in the returned list and posts the empty,
 * content or failure state to the UI thread; onDestroy cancels all three loaders and destroys the
 * ad.
 */
package com.bramenia.tvcat.ui.home;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.net.bean.Result;
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback;
import com.bramenia.tvcat.ui.enums.SourceEnums;
import com.bramenia.tvcat.ui.home.comic.ComicDetailFragment;
import com.bramenia.tvcat.ui.home.comic.adapter.GridView2ComicAdapter;
import com.bramenia.tvcat.ui.home.shortplay.ShortPlayEpisodeFragment;
import com.bramenia.tvcat.ui.home.video.PlayV2Fragment;
import com.bramenia.tvcat.ui.home.video.adapter.GridView2VideoAdapter;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.UComicJarLoader;
import com.bramenia.tvcat.utils.UShortPlayJarLoader;
import com.bramenia.tvcat.utils.UVideoJarLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SearchFragment extends ProxyFragment {

    private EditText mSearchEditText;
    private ImageView iv_clear;
    private ImageView iv_back;
    private NestedScrollView layout_search_hot;
    private TextView tv_search;
    private View view;
    private RecyclerView recyclerView_search_result;
    private TextView tv_source_type;
    private ConstraintLayout layout_selected;
    private ConstraintLayout layout_tag;
    private TagFlowLayout flowlayout_tag;
    private ImageView iv_delete;
    /**
     * Set when a search is started and cleared inside the loader callback; while it is true, both
     * the search button and the history tags do nothing, so only one search runs at a time.
     */
    private boolean isSearch = false;
    private GridView2VideoAdapter mGridView2VideoAdapter;
    private GridView2VideoAdapter mGridView2ShortPlayAdapter;
    private GridView2ComicAdapter mGridView2ComicAdapter;
    /**
     * Result lists for the three types. The search callbacks replace these references with the
     * loader's lists before handing them to the adapter, so item clicks index the same list the
     * grid shows.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private List<ComicInfo> mComicList = new ArrayList<>();
    private List<Channel> mShortPlays = new ArrayList<>();

    private FrameLayout container_ad;
    private AdView mAdView;

    /**
     * Read from the arguments and compared with the SourceEnums type values. A value matching none
     * of them sets no result adapter, and getSearchResult then only shows the loading state.
     */
    private int mType;

    /**
     * Replaced in onBindView by the stored list for the current type. The tag adapter is built on
     * that same object, so add and clear on it appear after notifyDataChanged.
     */
    private List<String> mHistoryChannels = new ArrayList<>();
    private TagAdapter<String> mTagAdapter;

    /**
     * Last committed query; the text watcher compares the edit box with it to tell whether the
     * user has typed away from the shown results.
     */
    private String mSearchTitle;

    /**
     * Hides the history panel when the list is null or empty, then passes the whole list to the
     * CommonConfig setter for the current type. It runs after each add and after clear, so the
     * stored list follows every change.
     */
    private void showHistoryView() {
        if (mHistoryChannels == null || mHistoryChannels.isEmpty()) {
            layout_tag.setVisibility(View.GONE);
        } else {
            layout_tag.setVisibility(View.VISIBLE);
        }
        if (mType == SourceEnums.VIDEO.type()) {
            CommonConfig.setHistoryChannelTitles(mHistoryChannels);
        } else if (mType == SourceEnums.COMIC.type()) {
            CommonConfig.setHistoryComicTitles(mHistoryChannels);
        } else if (mType == SourceEnums.SHORTPLAY.type()) {
            CommonConfig.setHistoryShortPlayTitles(mHistoryChannels);
        }
    }

    /**
     * Looks up the views, reads the type and title arguments (newInstance sets both), then wires
     * the listeners. The type branch must run before the tag adapter is built, because it swaps
     * mHistoryChannels for the stored list.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mSearchEditText = rootView.findViewById(R.id.tv_search_title);
        iv_clear = rootView.findViewById(R.id.iv_clear);
        iv_back = rootView.findViewById(R.id.iv_back);
        layout_search_hot = rootView.findViewById(R.id.layout_search_hot);
        tv_search = rootView.findViewById(R.id.tv_search);
        view = rootView.findViewById(R.id.view);
        recyclerView_search_result = rootView.findViewById(R.id.recyclerView_search_result);
        tv_source_type = rootView.findViewById(R.id.tv_source_type);
        layout_selected = rootView.findViewById(R.id.layout_selected);
        layout_tag = rootView.findViewById(R.id.layout_tag);
        flowlayout_tag = rootView.findViewById(R.id.flowlayout_tag);
        iv_delete = rootView.findViewById(R.id.iv_delete);
        container_ad = rootView.findViewById(R.id.container_ad);
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        mType = bundle.getInt("type");
        // The title becomes the hint, and an empty box searches for this hint text.
        mSearchEditText.setHint(title);
        tv_source_type.setText(SourceEnums.getDesByType(mType));
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns to the history panel and hides the clear and search buttons.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.INVISIBLE);
                    recyclerView_search_result.setVisibility(View.GONE);
                    layout_search_hot.setVisibility(View.VISIBLE);
                    tv_search.setVisibility(View.INVISIBLE);
                } else {
                    tv_search.setVisibility(View.VISIBLE);
                    // Text that differs from the committed query hides the results and shows
                    // history again but keeps mSearchTitle; for example, with results for "cat" on
                    // screen, typing "cats" brings history back. With no committed query, or text
                    // equal to it, the text itself becomes mSearchTitle.
                    if (!TextUtils.isEmpty(mSearchTitle) && !mSearchTitle.equals(s.toString())) {
                        iv_clear.setVisibility(View.VISIBLE);
                        recyclerView_search_result.setVisibility(View.INVISIBLE);
                        layout_search_hot.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear.setVisibility(View.VISIBLE);
                        mSearchTitle = s.toString();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets the starting visibility of the search button, since the watcher only fires on later
        // edits.
        if (TextUtils.isEmpty(mSearchEditText.getText())) {
            tv_search.setVisibility(View.INVISIBLE);
        } else {
            tv_search.setVisibility(View.VISIBLE);
        }

        iv_clear.setOnClickListener(view -> {
            mSearchEditText.setText("");
            // Keeps the keyboard open so a new query can be typed at once.
            showSoftInput(mSearchEditText);
        });

        iv_back.setOnClickListener(view -> {
            pop();
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: an empty box with hint "Ocean" gives q = "Ocean", which is written into
                // the box with the caret at index 5 and then committed. An empty box with an empty
                // hint only shows a toast, and isSearch stays false.
                if (!isSearch) {
                    hideKeyboard(mSearchEditText);
                    String q = mSearchEditText.getText().toString();
                    if (TextUtils.isEmpty(q)) {
                        q = mSearchEditText.getHint().toString();
                        if (TextUtils.isEmpty(q)) {
                            ToastUtils.showShort(R.string.search_hint);
                            return;
                        } else {
                            isSearch = true;
                            mSearchEditText.setText(q);
                            mSearchEditText.setSelection(q.length());
                        }
                    } else {
                        isSearch = true;
                    }
                    mSearchTitle = q;
                    // Every committed query is appended, so searching the same text twice adds two
                    // equal tags.
                    mHistoryChannels.add(q);
                    mTagAdapter.notifyDataChanged();
                    showHistoryView();
                    getSearchResult();
                }
            }
        });
        // The empty listener makes this area clickable, so taps on it are taken and do nothing.
        layout_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        if (mType == SourceEnums.VIDEO.type()) {
            mHistoryChannels = CommonConfig.getHistoryChannelTitles();
            recyclerView_search_result.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mGridView2VideoAdapter = new GridView2VideoAdapter(mChannels);
            recyclerView_search_result.setAdapter(mGridView2VideoAdapter);
            mGridView2VideoAdapter.setOnItemClickListener((baseAdapter, view, i) -> {
                // Cancels the video loader's running search, then opens the player with the item's
                // id as a string, its title, channel type and source name.
                UVideoJarLoader.INSTANCE.cancelSearch();
                start(PlayV2Fragment.newInstance(String.valueOf(mChannels.get(i).getId()), mChannels.get(i).getTitle(), mChannels.get(i).getChannelType(), mChannels.get(i).getSourceName()));
            });
        } else if (mType == SourceEnums.COMIC.type()) {
            mHistoryChannels = CommonConfig.getHistoryComicTitles();
            recyclerView_search_result.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mGridView2ComicAdapter = new GridView2ComicAdapter(mComicList);
            recyclerView_search_result.setAdapter(mGridView2ComicAdapter);
            mGridView2ComicAdapter.setOnItemClickListener((baseAdapter, view, i) -> {
                UComicJarLoader.INSTANCE.cancelSearch();
                // Uses the banner image when the item has no image URL.
                ComicInfo info = mComicList.get(i);
                String imageUrl = info.getImageUrl();
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = info.getBannerImage();
                }
                start(ComicDetailFragment.newInstance(info.getTitle(), info.getPlayUrl(), imageUrl));
            });
        } else if (mType == SourceEnums.SHORTPLAY.type()) {
            mHistoryChannels = CommonConfig.getHistoryShortPlayTitles();
            recyclerView_search_result.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mGridView2ShortPlayAdapter = new GridView2VideoAdapter(mShortPlays);
            recyclerView_search_result.setAdapter(mGridView2ShortPlayAdapter);
            mGridView2ShortPlayAdapter.setOnItemClickListener((baseAdapter, view, i) -> {
                UShortPlayJarLoader.INSTANCE.cancelSearch();
                // This branch opens the episode screen with startWithPop, unlike the start calls
                // in the video and comic branches.
                startWithPop(ShortPlayEpisodeFragment.newInstance(mShortPlays.get(i), -1));
            });
        }

        // Each tag is inflated from its item layout with the flow layout as parent for layout
        // params but not attached, then given the query text.
        mTagAdapter = new TagAdapter<String>(mHistoryChannels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_search_tag_title,
                        flowlayout_tag, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout_tag.setAdapter(mTagAdapter);
        flowlayout_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap loads its text into the box and searches for it without adding it to
                // the history again. It returns false whether or not a search was already running.
                if (!isSearch) {
                    mSearchEditText.setText(mHistoryChannels.get(position));
                    mSearchEditText.setSelection(mHistoryChannels.get(position).length());
                    mSearchTitle = mHistoryChannels.get(position);
                    isSearch = true;
                    getSearchResult();
                    return false;
                }
                return false;
            }
        });
        // Shows or hides the panel for the loaded list; this also writes that list back through
        // CommonConfig.
        showHistoryView();
        // Clears the list in place, so the tag adapter, which holds the same object, shows no
        // tags.
        iv_delete.setOnClickListener(view -> {
            mHistoryChannels.clear();
            mTagAdapter.notifyDataChanged();
            showHistoryView();
        });

        // Builds an anchored adaptive banner sized to the container and loads one request. The
        // view is kept in mAdView so onDestroy can destroy it.
        AdView adView = new AdView(mActivity);
        mAdView = adView;
        AdSize adSize = getAdSize(container_ad);
        adView.setAdSize(adSize);
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        adView.setAdUnitId(adUnitId);
        container_ad.removeAllViews();
        container_ad.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Width in dp is the pixel width divided by density. If the container has not been laid out
     * yet its width is 0, and the full screen width is used instead; for example, 1080 px at
     * density 2.75 gives 392.7, cut to 392 dp.
     */
    private AdSize getAdSize(FrameLayout ad_container) {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = ad_container.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
    }

    /**
     * Shows the result grid in its loading state and empties the current type's list and adapter
     * so old results vanish before the new search starts.
     */
    private void getSearchResult() {
        setLoadSir(view);
        layout_search_hot.setVisibility(View.INVISIBLE);
        recyclerView_search_result.setVisibility(View.VISIBLE);
        showLoading();
        if (mType == SourceEnums.VIDEO.type()) {
            mChannels.clear();
            mGridView2VideoAdapter.setNewInstance(mChannels);
            mGridView2VideoAdapter.notifyDataSetChanged();
            searchVideo();
        } else if (mType == SourceEnums.COMIC.type()) {
            mComicList.clear();
            mGridView2ComicAdapter.setNewInstance(mComicList);
            mGridView2ComicAdapter.notifyDataSetChanged();
            searchComic();
        } else if (mType == SourceEnums.SHORTPLAY.type()) {
            mShortPlays.clear();
            mGridView2ShortPlayAdapter.setNewInstance(mShortPlays);
            mGridView2ShortPlayAdapter.notifyDataSetChanged();
            searchShortPlay();
        }
    }

    /**
     * Builds the screen for one source type; the title becomes the hint and the fallback query.
     */
    public static SearchFragment newInstance(int type, String title) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_search;
    }

    /**
     * Cancels any earlier comic search, then asks for page 1 of mSearchTitle. Code 200 counts as
     * success; the first part of the pair is the result list, and the integer is not used here. UI
     * changes are posted with ThreadUtils.runOnUiThread.
     */
    private void searchComic() {
        UComicJarLoader.INSTANCE.cancelSearch();
        UComicJarLoader.INSTANCE.search(mSearchTitle, 1, result -> {
            isSearch = false;
            Runnable runnable;
            if (result.getCode() == 200) {
                Pair<List<ComicInfo>, Integer> data = result.getData();
                mComicList = data.getFirst();
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (mComicList.isEmpty()) {
                            LogUtils.eTag("XDD", "1111111111");
                            showEmpty();
                        } else {
                            showContent();
                            mGridView2ComicAdapter.setNewInstance(mComicList);
                            mGridView2ComicAdapter.notifyDataSetChanged();
                        }
                    }
                };
            } else {
                // Any code other than 200 shows the failure state, and the grid stays empty from
                // the clear done in getSearchResult.
                runnable = () -> showFailure();
            }
            ThreadUtils.runOnUiThread(runnable);
        });
    }

    /**
     * Follows the same flow as searchComic for short plays, passing an extra true flag to the
     * loader and using the typed callback interface.
     */
    private void searchShortPlay() {
        UShortPlayJarLoader.INSTANCE.cancelSearch();
        UShortPlayJarLoader.INSTANCE.search(mSearchTitle, 1, true, new IGetVideoSearchResultCallback() {
            @Override
            public void onResult(@NonNull Result<Pair<List<Channel>, Integer>> result) {
                isSearch = false;
                Runnable runnable;
                if (result.getCode() == 200) {
                    Pair<List<Channel>, Integer> data = result.getData();
                    mShortPlays = data.getFirst();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mShortPlays.isEmpty()) {
                                showEmpty();
                            } else {
                                showContent();
                                mGridView2ShortPlayAdapter.setNewInstance(mShortPlays);
                                mGridView2ShortPlayAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                } else {
                    runnable = () -> showFailure();
                }
                ThreadUtils.runOnUiThread(runnable);
            }
        });
    }

    /**
     * Follows the same flow for video: cancel, search page 1 of mSearchTitle, store the returned
     * list, then show empty, content or failure on the UI thread.
     */
    private void searchVideo() {
        UVideoJarLoader.INSTANCE.cancelSearch();
        UVideoJarLoader.INSTANCE.search(mSearchTitle, 1, true, new IGetVideoSearchResultCallback() {
            @Override
            public void onResult(@NonNull Result<Pair<List<Channel>, Integer>> result) {
                isSearch = false;
                Runnable runnable;
                if (result.getCode() == 200) {
                    Pair<List<Channel>, Integer> data = result.getData();
                    mChannels = data.getFirst();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mChannels.isEmpty()) {
                                showEmpty();
                            } else {
                                showContent();
                                mGridView2VideoAdapter.setNewInstance(mChannels);
                                mGridView2VideoAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                } else {
                    runnable = () -> showFailure();
                }
                ThreadUtils.runOnUiThread(runnable);
            }
        });
    }

    /**
     * Cancels the searches of all three loaders whatever the type, and destroys the banner;
     * nulling the field stops a second destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UVideoJarLoader.INSTANCE.cancelSearch();
        UComicJarLoader.INSTANCE.cancelSearch();
        UShortPlayJarLoader.INSTANCE.cancelSearch();
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
    }

    /**
     * Turns status bar light mode off each time this screen becomes visible, including when it is
     * shown again after a pushed screen closes.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}
