/*
 * Shows a comic's episode catalog as a picture list or a text list, lets the user flip between
 * normal and reversed order, and remembers the last read episode. onBindView reads the comic JSON
 * from the arguments, restores the order and last read episode from CommonConfig history, and
 * wires the controls. The order toggle, the view-mode toggle, episode clicks and the read button
 * all go through updateData, which rebinds the adapter, highlights the episode, saves history via
 * saveHistory and relabels the read button. Episode clicks and the read button post a
 * CLICK_COMIC_EPISODE HomeEvent. FaviorEvent broadcasts received while the fragment is started
 * refresh the favourite badge.
 */
package com.bramenia.tvcat.ui.home.comic;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.ui.event.FaviorEvent;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicEpisodeAdapter;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicEpisodePictureAdapter;
import com.bramenia.tvcat.utils.CommonConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ComicCatalogFragment extends BaseLazyFragment {

    private TextView tv_episode;
    private RecyclerView recyclerView;
    private ImageView iv_picture_word;
    private LinearLayout layout_xu;
    private ImageView iv_xu;
    private TextView tv_xu;

    private LinearLayout layout_favour;
    private ImageView iv_favior;
    private TextView tvRead;
    private TextView tv_fav;
    private LinearLayout layout_read;
    private ImageView iv_current;
    private ImageView iv_ding;
    private ComicEpisodeAdapter mComicEpisodeAdapter;
    private ComicEpisodePictureAdapter mComicEpisodePictureAdapter;

    /**
     * Holds the episodes in the order currently shown. The order toggle reverses this list in
     * place rather than building a new one, and both adapters are given this same list.
     */
    private List<ComicInfo> mComicEpisodes = new ArrayList<>();
    private ComicInfo mComicInfo;
    /**
     * True when the list is shown reversed. It is saved as the comic's vault flag, so the order is
     * restored when the comic is opened again.
     */
    private boolean isDaoXun = false;
    /**
     * Chooses which adapter showData installs: the picture adapter when true, the text adapter
     * when false.
     */
    private boolean isPicture = true;

    /**
     * Index of the last read episode in normal (unreversed) order, or -1 when nothing has been
     * read yet.
     */
    private int mPosition = -1;
    /**
     * The same episode as mPosition, but indexed in the list as currently shown; updateData
     * recomputes it on every change.
     */
    private int mSavePosition;
    /**
     * Title of the highlighted episode, appended to the resume label on the read button.
     */
    private String mHistoryTitle;
    /**
     * Each tap of the jump button flips this before scrolling, so starting at true makes the first
     * tap scroll to the bottom.
     */
    private boolean isDing = true;

    public static ComicCatalogFragment newInstance() {
        return new ComicCatalogFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_catalog;
    }

    /**
     * Saves reading progress through CommonConfig, using a Gson round-trip copy of mComicInfo as
     * the stored object. The stored episode index is mPosition in normal order. The intro title is
     * read through mSavePosition because the list may be reversed. With nothing read, -1 is stored
     * and the copy keeps whatever intro it already had.
     */
    private void saveHistory() {
        if (mComicInfo == null || mComicEpisodes == null || mComicEpisodes.isEmpty()) {
            return;
        }
        ComicInfo comicInfo = GsonUtils.fromJson(GsonUtils.toJson(mComicInfo), ComicInfo.class);
        mComicInfo.setVault(isDaoXun);
        comicInfo.setVault(isDaoXun);
        if (mPosition != -1) {
            comicInfo.setHistoryEpisodeIntro(mComicEpisodes.get(mSavePosition).getTitle());
            // The duration field is filled with the episode count, not with a time.
            comicInfo.setHistoryDuration(mComicEpisodes.size());
            mComicInfo.setHistoryEpisodeIntro(mComicEpisodes.get(mSavePosition).getTitle());
            mComicInfo.setHistoryDuration(mComicEpisodes.size());
            comicInfo.setHistoryEpisode(mPosition);
        } else {
            comicInfo.setHistoryEpisode(-1);
        }
        CommonConfig.setHistoryComics(comicInfo);
    }

    /**
     * Installs the adapter for the current view mode only; loading data and highlighting are left
     * to updateData.
     */
    private void showData() {
        if (isPicture) {
            recyclerView.setAdapter(mComicEpisodePictureAdapter);
        } else {
            recyclerView.setAdapter(mComicEpisodeAdapter);
        }
    }

    /**
     * Central refresh after any change to order, view mode or selection. It first maps mPosition
     * to the shown index: with 10 episodes reversed and mPosition 2, mSavePosition is 10 - 2 - 1 =
     * 7, because reversing moved episode 2 to slot 7. It then rebinds the active adapter,
     * highlights that slot (or just redraws when nothing has been read), scrolls to it, saves
     * history and relabels the read button.
     */
    private void updateData() {
        if (isDaoXun) {
            mSavePosition = mComicEpisodes.size() - mPosition - 1;
        } else {
            mSavePosition = mPosition;
        }
        showData();
        if (isPicture) {
            mComicEpisodePictureAdapter.setNewInstance(mComicEpisodes);
            if (mPosition != -1) {
                mHistoryTitle = mComicEpisodes.get(mSavePosition).getTitle();
                mComicEpisodePictureAdapter.setItemChecked(mSavePosition);
            } else {
                mComicEpisodePictureAdapter.notifyDataSetChanged();
            }
        } else {
            mComicEpisodeAdapter.setNewInstance(mComicEpisodes);
            if (mPosition != -1) {
                mHistoryTitle = mComicEpisodes.get(mSavePosition).getTitle();
                mComicEpisodeAdapter.setItemChecked(mSavePosition);
            } else {
                mComicEpisodeAdapter.notifyDataSetChanged();
            }
        }
        recyclerView.scrollToPosition(mSavePosition);
        saveHistory();
        tvRead.setText(mPosition == -1 ? ContextCompat.getString(mActivity, R.string.start_read) :
                ContextCompat.getString(mActivity, R.string.resume_read) + " " + mHistoryTitle);
        tvRead.requestFocus();
    }

    /**
     * Switches the loading wrapper that onBindView registered on the RecyclerView to the empty or
     * the content state, depending on whether the comic has episodes. No request is made here, so
     * the loading state is replaced at once.
     */
    @Override
    public void initData() {
        showLoading();
        if (mComicEpisodes.isEmpty()) {
            showEmpty();
        } else {
            showData();
            showContent();
        }
    }

    /**
     * Looks the comic up in the stored favourites and copies the result into mComicInfo's
     * favourite flag and into the badge's text, colour and icon. The favourite click handler later
     * reads that flag to decide whether to add or remove.
     */
    private void updateFaviorState() {
        if (CommonConfig.getFavourComic(mComicInfo) != null) {
            mComicInfo.setFavior(true);
            tv_fav.setText(R.string.favior);
            tv_fav.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_20));
            iv_favior.setImageResource(R.drawable.ic_shou);
        } else {
            mComicInfo.setFavior(false);
            tv_fav.setText(R.string.favior_comic);
            tv_fav.setTextColor(ContextCompat.getColor(mActivity, R.color.title_1));
            iv_favior.setImageResource(R.drawable.ic_shou_un);
        }
    }

    /**
     * Refreshes the badge when favourites change elsewhere. It is delivered only while the
     * fragment is registered on the bus, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaviorEvent event) {
        String type = event.getType();
        if (type.equals("updated_channels")) {
            updateFaviorState();
        }
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        tv_episode = view.findViewById(R.id.tv_episode);
        recyclerView = view.findViewById(R.id.recyclerView);
        iv_picture_word = view.findViewById(R.id.iv_picture_word);
        layout_xu = view.findViewById(R.id.layout_xu);
        iv_xu = view.findViewById(R.id.iv_xu);
        tv_xu = view.findViewById(R.id.tv_xu);
        layout_favour = view.findViewById(R.id.layout_favour);
        iv_favior = view.findViewById(R.id.iv_fav);
        tvRead = view.findViewById(R.id.tvRead);
        tv_fav = view.findViewById(R.id.tv_fav);
        layout_read = view.findViewById(R.id.layout_read);
        iv_current = view.findViewById(R.id.iv_current);
        iv_ding = view.findViewById(R.id.iv_ding);
        setLoadSir(recyclerView);
        // Both arguments are read without a check. The comic JSON supplies the episodes and
        // metadata, and the cover URL goes to the picture adapter.
        Bundle arguments = getArguments();
        String comicJson = arguments.getString("comic");
        String coverUrl = arguments.getString("coverUrl");
        mComicInfo = GsonUtils.fromJson(comicJson, ComicInfo.class);
        mComicEpisodes = mComicInfo.getEpisodes();
        mComicInfo.setEpisodes(mComicEpisodes);
        // An empty comic skips the episode count and the history restore, so mPosition stays -1
        // and the order stays normal.
        if (!mComicEpisodes.isEmpty()) {
            tv_episode.setText(ContextCompat.getString(mActivity, R.string.all_episode) + " (" + mComicEpisodes.size() + ")");
            updateFaviorState();
            ComicInfo historyComic = CommonConfig.getHistoryComic(mComicInfo);
            // Restores the saved order flag and last read episode. The saved index is in normal
            // order, so it is used as is, before any reversing.
            if (historyComic != null) {
                isDaoXun = historyComic.isVault();
                // If the comic now has fewer episodes than the saved index, the last episode is
                // selected and the other saved history fields are not copied. For example, a saved
                // index of 12 with 10 episodes gives mPosition 9.
                if (historyComic.getHistoryEpisode() >= mComicEpisodes.size()) {
                    mPosition = mComicEpisodes.size() - 1;
                } else {
                    mComicInfo.setHistoryDuration(historyComic.getHistoryDuration());
                    mComicInfo.setHistoryPosition(historyComic.getHistoryPosition());
                    mComicInfo.setHistoryEpisode(historyComic.getHistoryEpisode());
                    mComicInfo.setHistoryEpisodeIntro(historyComic.getHistoryEpisodeIntro());
                    mPosition = historyComic.getHistoryEpisode();
                }
            } else {
                mPosition = -1;
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mComicEpisodePictureAdapter = new ComicEpisodePictureAdapter(mComicEpisodes, coverUrl);
        mComicEpisodeAdapter = new ComicEpisodeAdapter(mComicEpisodes);
        // The episodes arrive in normal order, so a restored reversed preference is applied by
        // reversing the list once here, before the first updateData computes slot positions.
        if (isDaoXun) {
            tv_xu.setText(R.string.daoxu);
            iv_xu.setImageResource(R.drawable.ic_comic_dao);
            Collections.reverse(mComicEpisodes);
        } else {
            tv_xu.setText(R.string.zhengxu);
            iv_xu.setImageResource(R.drawable.ic_comic_zheng);
        }
        updateData();
        // Each toggle reverses the list in place and lets updateData remap mPosition, so the same
        // episode stays highlighted in its new slot.
        layout_xu.setOnClickListener(view1 -> {
            isDaoXun = !isDaoXun;
            if (isDaoXun) {
                tv_xu.setText(R.string.daoxu);
                iv_xu.setImageResource(R.drawable.ic_comic_dao);
            } else {
                tv_xu.setText(R.string.zhengxu);
                iv_xu.setImageResource(R.drawable.ic_comic_zheng);
            }
            Collections.reverse(mComicEpisodes);
            updateData();
        });
        // The icon is set to match the mode being switched to, and updateData then installs the
        // matching adapter.
        iv_picture_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPicture) {
                    iv_picture_word.setImageResource(R.drawable.ic_comic_word);
                } else {
                    iv_picture_word.setImageResource(R.drawable.ic_comic_picture);
                }
                isPicture = !isPicture;
                updateData();
            }
        });

        mComicEpisodePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Click position is the shown index; mPosition keeps the normal-order index.
                mPosition = isDaoXun ? mComicEpisodes.size() - 1 - position : position;
                updateData();
                // The event carries the shown index rather than mPosition, together with
                // mComicInfo.
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC_EPISODE", mComicInfo, position));
            }
        });
        mComicEpisodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the same mapping as the picture adapter's handler, so both views keep
                // mPosition in normal order.
                mPosition = isDaoXun ? mComicEpisodes.size() - 1 - position : position;
                updateData();
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC_EPISODE", mComicInfo, position));
            }
        });

        layout_favour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mComicInfo == null || mComicEpisodes == null || mComicEpisodes.isEmpty()) {
                    return;
                }
                // Stores the normal-order index, like saveHistory.
                mComicInfo.setHistoryEpisode(mPosition);
                // Decides using the flag that updateFaviorState keeps current, then moves the
                // stored favourites and the badge to the opposite state.
                if (mComicInfo.isFavior()) {
                    mComicInfo.setFavior(false);
                    CommonConfig.removeFavourComic(mComicInfo);
                    ToastUtils.showShort(R.string.favior_fail);
                    tv_fav.setText(R.string.favior_comic);
                    tv_fav.setTextColor(ContextCompat.getColor(mActivity, R.color.title_1));
                    iv_favior.setImageResource(R.drawable.ic_shou_un);
                } else {
                    mComicInfo.setFavior(true);
                    CommonConfig.setFavourComics(mComicInfo);
                    ToastUtils.showShort(R.string.favior_success);
                    tv_fav.setText(R.string.favior);
                    tv_fav.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_20));
                    iv_favior.setImageResource(R.drawable.ic_shou);
                }
            }
        });
        layout_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing has been read, reading starts at the first episode in normal order.
                if (mPosition == -1) {
                    mPosition = 0;
                }
                // Converts back to the shown index, so this event matches what an episode click
                // would post.
                EventBus.getDefault().post(new HomeEvent("CLICK_COMIC_EPISODE", mComicInfo, isDaoXun ? mComicEpisodes.size() - 1 - mPosition : mPosition));
                updateData();
            }
        });
        // Scrolls back to the highlighted episode after the user has scrolled away.
        iv_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(mSavePosition);
            }
        });
        iv_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDing = !isDing;
                if (isDing) {
                    recyclerView.scrollToPosition(0);
                    iv_ding.setImageResource(R.drawable.ic_comic_ding);
                } else {
                    // The bottom is the last shown item, in whichever order is active.
                    recyclerView.scrollToPosition(mComicEpisodes.size() - 1);
                    iv_ding.setImageResource(R.drawable.ic_comic_di);
                }
            }
        });
    }

    /**
     * Bus registration is paired with the unregister in onStop, so FaviorEvent is received only
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
