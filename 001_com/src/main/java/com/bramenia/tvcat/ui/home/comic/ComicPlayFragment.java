/*
 * Reader screen for one comic. The arguments carry a JSON ComicInfo and a position, which
 * onBindView parses and hands to ComicView. loadData starts ComicView's episode load and maps its
 * four callbacks onto the fragment's loading, content, empty and failure states, and the retry
 * button repeats that load. The view's back button pops the fragment.
 */
package com.bramenia.tvcat.ui.home.comic;

import com.blankj.utilcode.util.GsonUtils;

import android.os.Bundle;
import android.view.View;

import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.view.ComicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComicPlayFragment extends ProxyFragment {

    private ComicView comicView;
    private ComicInfo mComicInfo;
    /**
     * Position taken from the arguments and passed to setPlayUrl on every load, including retries.
     */
    private int mPosition;

    /**
     * The comic string is parsed later with GsonUtils.fromJson into ComicInfo. The position is passed unchanged
     * to ComicView.setPlayUrl.
     */
    public static ComicPlayFragment newInstance(String comicInfo, int position) {
        Bundle args = new Bundle();
        args.putString("comics", comicInfo);
        args.putInt("position", position);
        ComicPlayFragment fragment = new ComicPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        comicView = rootView.findViewById(R.id.comicView);
        setLoadSir(comicView);

        Bundle bundle = getArguments();
        String comicInfo = bundle.getString("comics");
        mPosition = bundle.getInt("position");
        // Parsed once per view binding; loadData and every retry reuse this object.
        mComicInfo = GsonUtils.fromJson(comicInfo, ComicInfo.class);

        // 绑定返回按钮
        comicView.getBackButton().setOnClickListener(v -> pop());

        loadData();
    }

    private void loadData() {
        // With no episodes, neither setPlayUrl nor loadComics runs, and the state set so far is
        // left unchanged.
        if (!mComicInfo.getEpisodes().isEmpty()) {
            comicView.setPlayUrl(mComicInfo, mPosition);
            comicView.loadComics(new ComicView.IGetEpisodeCallbackListener() {
                @Override
                public void onSuccess() {
                    showContent();
                }

                @Override
                public void onEmpty() {
                    showEmpty();
                }

                @Override
                public void onFail() {
                    showFailure();
                }

                @Override
                public void onLoading() {
                    showLoading();
                }
            });
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_comic_play;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Repeats the same setPlayUrl and loadComics pair with the unchanged info and position.
        loadData();
    }
}
