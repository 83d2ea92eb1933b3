/*
 * Shows one comic episode as a vertical list of pages, with top and bottom bars that slide in and
 * out together with the system status and navigation bars. setPlayUrl must come first: it picks
 * the episode's URL and title from a ComicInfo and syncs the favourite icon. loadComics then
 * fetches that episode's pages through UComicJarLoader, reports the outcome to an
 * IGetEpisodeCallbackListener, and rebinds the adapter on the main thread. The current page index
 * is shared by the scroll listener and the tap-paging handler, and isClickMove decides which of
 * them may set it. Night mode dims the window and restores the brightness captured at init.
 */
package com.bramenia.tvcat.ui.view;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicPlayAdapter;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.DensityUtil;
import com.bramenia.tvcat.utils.UComicJarLoader;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ComicView extends FrameLayout {
    protected RecyclerView recyclerView;
    private ConstraintLayout layout_top, layout_bottom;
    private TextView tv_title, tv_episode_title, tv_episode_progress, tv_night;
    private ImageView iv_back, iv_detail, iv_night, iv_favior;
    private LinearLayout layout_catalog, layout_progress, layout_night;

    private ComicPlayAdapter mComicPlayAdapter;
    /**
     * Episodes of the current comic, taken from the ComicInfo in setPlayUrl and indexed by
     * mCurrentEpisodePosition.
     */
    private List<ComicInfo> mComicEpisodeList = new ArrayList<>();

    /**
     * Page entries shown by mComicPlayAdapter. Reassigning this field does not change the
     * adapter's list; loadComics also calls setNewInstance.
     */
    private List<String> mPlayContent = new ArrayList<>();
    private ComicInfo mComicInfo;
    private String mCurrentPlayUrl, mCurrentTitle;
    /**
     * mCurrentPosition is a zero-based page index shown one-based as "n/size". mCurrentBrightness
     * is the brightness read at init and restored when leaving night mode.
     */
    private int mCurrentPosition, mCurrentEpisodePosition, mCurrentBrightness;
    /**
     * isShowing tracks whether the bars are out. While isNight is true, the next toggle dims the
     * window. isClickMove is true after tap paging and false after a drag.
     */
    private boolean isShowing = true, isNight = true, isClickMove = true;

    public ComicView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ComicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComicView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ImageView getBackButton() {
        return iv_back;
    }

    /**
     * Every constructor calls this method. It inflates the layout into this view, wires the page
     * list, and installs the scroll, tap and button handlers.
     */
    public void init(Context context) {
        View.inflate(context, R.layout.layout_comic_view, this);
        recyclerView = findViewById(R.id.recyclerView);
        layout_top = findViewById(R.id.layout_top);
        layout_bottom = findViewById(R.id.layout_bottom);
        tv_title = findViewById(R.id.tv_title);
        iv_detail = findViewById(R.id.iv_detail);

        iv_back = findViewById(R.id.iv_back);
        layout_catalog = findViewById(R.id.layout_catalog);
        layout_progress = findViewById(R.id.layout_progress);
        layout_night = findViewById(R.id.layout_night);
        iv_night = findViewById(R.id.iv_night);
        tv_night = findViewById(R.id.tv_night);

        tv_episode_title = findViewById(R.id.tv_episode_title);
        tv_episode_progress = findViewById(R.id.tv_episode_progress);

        iv_favior = findViewById(R.id.iv_favior);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts on the empty list, so nothing shows until loadComics supplies pages.
        mComicPlayAdapter = new ComicPlayAdapter(mPlayContent);
        recyclerView.setAdapter(mComicPlayAdapter);

        // Captured once here, so night mode always returns to the brightness from when the view
        // was built.
        mCurrentBrightness = BrightnessUtils.getBrightness();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag hides the bars and hands page tracking to this listener. Tap paging only
                // triggers smoothScrollToPosition, which never reports DRAGGING, so it does not
                // reach this branch.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isClickMove = false;
                    hideLayout();
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    // Only after a drag does the first visible item become the current page. With
                    // no items findFirstVisibleItemPosition gives -1, and the label reads "0/0".
                    if (!isClickMove) {
                        mCurrentPosition = firstPosition;
                        tv_episode_progress.setText((mCurrentPosition + 1) + "/" + mPlayContent.size());
                    }
                }
            }
        });
        iv_detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcasts the current comic on the EventBus; whatever subscribes to HomeEvent
                // handles it.
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC", mComicInfo));
            }
        });
        layout_night.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNightLayout();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Because onSingleTapUp returns true, onTouchEvent reports true only on the up event
            // that ends a single tap, so drags and flings are not treated as taps.
            private GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (gestureDetector.onTouchEvent(e)) {
                    // Taps that land on no page item, such as empty space, are ignored.
                    View childViewUnder = rv.findChildViewUnder(e.getX(), e.getY());
                    if (childViewUnder != null) {
                        // taps in the middle band toggle the bars, taps above/below page back/forward
                        int event = (int) e.getRawY();
                        // Compares raw screen Y with the middle of the display. The band extends
                        // on both sides by DensityUtil.px2sp of the dp_200 size. For example, if
                        // that gives 200 on a 2000 px screen, taps from 800 to 1200 toggle the
                        // bars.
                        int centerPosition = rv.getResources().getDisplayMetrics().heightPixels / 2;
                        int minScrollPosition = centerPosition - DensityUtil.px2sp(getContext(), rv.getResources().getDimensionPixelSize(R.dimen.dp_200));
                        int maxScrollPosition = centerPosition + DensityUtil.px2sp(getContext(), rv.getResources().getDimensionPixelSize(R.dimen.dp_200));
                        if (event >= minScrollPosition && event <= maxScrollPosition) {
                            showHideLayout();
                        } else {
                            int position = 0;
                            // Pages back one, clamped at 0. At the first page it does not scroll,
                            // but it still resets the index and the label.
                            if (event < minScrollPosition) {
                                position = mCurrentPosition - 1;
                                if (position < 0) {
                                    position = 0;
                                } else {
                                    recyclerView.smoothScrollToPosition(position);
                                }
                                mCurrentPosition = position;
                                tv_episode_progress.setText((mCurrentPosition + 1) + "/" + mPlayContent.size());
                            } else {
                                // Pages forward one, clamped at the last page. On an empty list
                                // the clamp gives -1, and the label reads "0/0".
                                position = mCurrentPosition + 1;
                                if (position >= mPlayContent.size()) {
                                    position = mPlayContent.size() - 1;
                                } else {
                                    recyclerView.smoothScrollToPosition(position);
                                }
                                mCurrentPosition = position;
                                tv_episode_progress.setText((mCurrentPosition + 1) + "/" + mPlayContent.size());
                            }
                            // Paging hides the bars and sets isClickMove, so the settle scroll
                            // that follows does not overwrite the index set here.
                            hideLayout();
                            isClickMove = true;
                        }
                    }
                }
                // Always returns false, so the list and its items still receive every touch and
                // normal scrolling keeps working.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        iv_favior.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until setPlayUrl has supplied a comic. Otherwise it flips the flag,
                // stores or removes the comic in CommonConfig, shows a toast, and swaps the icon.
                if (mComicInfo != null) {
                    if (mComicInfo.isFavior()) {
                        mComicInfo.setFavior(false);
                        CommonConfig.removeFavourComic(mComicInfo);
                        ToastUtils.showShort(R.string.favior_fail);
                        iv_favior.setImageResource(R.drawable.ic_comic_favior_un);
                    } else {
                        mComicInfo.setFavior(true);
                        CommonConfig.setFavourComics(mComicInfo);
                        ToastUtils.showShort(R.string.favior_success);
                        iv_favior.setImageResource(R.drawable.ic_comic_favior);
                    }
                }
            }
        });
    }

    /**
     * Over 400 ms, slides the top bar up and the bottom bar down by their own heights, then hides
     * the system bars and marks both bars GONE. isShowing is cleared at once, not when the
     * animation ends.
     */
    private void hideLayout() {
        layout_top.animate().translationY(-layout_top.getHeight()).setDuration(400).withEndAction(new Runnable() {
            @Override
            public void run() {
                BarUtils.setStatusBarVisibility(ActivityUtils.getActivityByContext(getContext()), false);
                layout_top.setVisibility(View.GONE);
            }
        }).start();
        layout_bottom.animate().translationY(layout_bottom.getHeight()).setDuration(400).withEndAction(new Runnable() {
            @Override
            public void run() {
                BarUtils.setNavBarVisibility(ActivityUtils.getActivityByContext(getContext()), false);
                layout_bottom.setVisibility(View.GONE);
            }
        }).start();
        isShowing = false;
    }

    /**
     * Toggles both bars. The reveal path makes each bar VISIBLE before animating it back to 0, so
     * the slide is seen, and it shows the system bars as the animation starts.
     */
    private void showHideLayout() {
        if (isShowing) {
            layout_top.animate().translationY(-layout_top.getHeight()).setDuration(400).withEndAction(new Runnable() {
                @Override
                public void run() {
                    BarUtils.setStatusBarVisibility(ActivityUtils.getActivityByContext(getContext()), false);
                }
            }).start();
            layout_bottom.animate().translationY(layout_bottom.getHeight()).setDuration(400).withEndAction(new Runnable() {
                @Override
                public void run() {
                    BarUtils.setNavBarVisibility(ActivityUtils.getActivityByContext(getContext()), false);
                    layout_bottom.setVisibility(View.GONE);
                }
            }).start();
        } else {
            layout_top.setVisibility(View.VISIBLE);
            layout_top.animate().translationY(0).setDuration(400).withStartAction(new Runnable() {
                @Override
                public void run() {
                    BarUtils.setStatusBarVisibility(ActivityUtils.getActivityByContext(getContext()), true);
                }
            }).start();
            layout_bottom.setVisibility(View.VISIBLE);
            layout_bottom.animate().translationY(0).setDuration(400).withStartAction(new Runnable() {
                @Override
                public void run() {
                    BarUtils.setNavBarVisibility(ActivityUtils.getActivityByContext(getContext()), true);
                }
            }).start();
        }
        // Flipped right away, so a second tap during the animation reverses the direction.
        isShowing = !isShowing;
    }

    /**
     * Casts the context to Activity, so this view must live directly in an Activity.
     */
    private void setNightLayout() {
        if (isNight) {
            iv_night.setImageResource(R.drawable.ic_comic_day);
            tv_night.setText(R.string.day);
            // Dims the window to a fixed low value of 15 and shows the day icon and label. The
            // other branch restores the brightness captured at init.
            BrightnessUtils.setWindowBrightness(((Activity) getContext()).getWindow(), 15);
        } else {
            iv_night.setImageResource(R.drawable.ic_comic_night);
            tv_night.setText(R.string.night);
            BrightnessUtils.setWindowBrightness(((Activity) getContext()).getWindow(), mCurrentBrightness);
        }
        isNight = !isNight;
    }

    /**
     * Needs setPlayUrl first, because it loads mCurrentPlayUrl. onLoading fires synchronously, and
     * later exactly one of onSuccess, onEmpty or onFail follows.
     */
    public void loadComics(IGetEpisodeCallbackListener callbackListener) {
        if (callbackListener != null) {
            callbackListener.onLoading();
        }
        UComicJarLoader.INSTANCE.getComicEpisodeInfo(mCurrentPlayUrl, result -> {

            // Only code 200 counts as success, and getData() is then used without a null check.
            if (result.getCode() == 200) {
                // Assigned on the thread that runs the loader callback. All view work below is
                // posted to the main thread.
                mPlayContent = result.getData().getComics();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentPosition = 0;
                        // A null page list becomes an empty one, so the adapter and size() below
                        // still work. Both null and empty report onEmpty.
                        if (mPlayContent == null || mPlayContent.isEmpty()) {
                            if (mPlayContent == null) {
                                mPlayContent = new ArrayList<>();
                            }
                            if (callbackListener != null) {
                                callbackListener.onEmpty();
                            }
                        } else {
                            if (callbackListener != null) {
                                callbackListener.onSuccess();
                            }
                        }
                        // setNewInstance gives the adapter the new list; changing mPlayContent
                        // alone would leave the adapter on the old one.
                        mComicPlayAdapter.setNewInstance(mPlayContent);
                        mComicPlayAdapter.notifyDataSetChanged();

                        tv_title.setText(mCurrentTitle);
                        tv_episode_title.setText(mCurrentTitle);
                        // The reset index always shows as page 1, so an empty episode reads "1/0".
                        tv_episode_progress.setText((mCurrentPosition + 1) + "/" + mPlayContent.size());
                    }
                });
            } else {
                // On failure only the callback runs, on the loader's thread, and the views keep
                // showing the previous pages.
                if (callbackListener != null) {
                    callbackListener.onFail();
                }
            }
        });
    }

    /**
     * Selects the episode to read but does not load it. position must be a valid index into the
     * comic's episode list.
     */
    public void setPlayUrl(ComicInfo comicInfo, int position) {
        mComicInfo = comicInfo;
        this.mComicEpisodeList = comicInfo.getEpisodes();
        mCurrentEpisodePosition = position;
        mCurrentPlayUrl = mComicEpisodeList.get(mCurrentEpisodePosition).getPlayUrl();
        mCurrentTitle = mComicEpisodeList.get(mCurrentEpisodePosition).getTitle();

        updateFaviorState();
    }

    /**
     * Favourite status is read from CommonConfig and overwrites whatever flag the ComicInfo
     * carried. mComicInfo must be non-null.
     */
    private void updateFaviorState() {
        if (CommonConfig.getFavourComic(mComicInfo) != null) {
            mComicInfo.setFavior(true);
            iv_favior.setImageResource(R.drawable.ic_comic_favior);
        } else {
            mComicInfo.setFavior(false);
            iv_favior.setImageResource(R.drawable.ic_comic_favior_un);
        }
    }

    /**
     * Progress callbacks for loadComics. Only onLoading runs synchronously; onSuccess and onEmpty
     * run on the main thread.
     */
    public interface IGetEpisodeCallbackListener {

        void onLoading();

        void onSuccess();

        void onEmpty();

        void onFail();

    }
}
