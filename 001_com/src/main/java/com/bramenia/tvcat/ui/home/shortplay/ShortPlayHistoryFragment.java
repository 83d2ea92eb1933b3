/*
 * A short-play history tab that only gives BottomItemFragment its layout. initData and onBindView
 * do nothing, so the page shows only what fragment_short_play_history declares.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import android.os.Bundle;
import android.view.View;

import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShortPlayHistoryFragment extends BottomItemFragment {

    public static ShortPlayHistoryFragment newInstance() {
        return new ShortPlayHistoryFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_short_play_history;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {

    }

}
