/*
 * Provides a fragment whose factory packs a title and a channels JSON string into its arguments.
 * The fragment inflates a fixed layout and binds nothing to it.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import android.os.Bundle;
import android.view.View;

import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShortPlayListTitleFragment extends ProxyFragment {

    /**
     * Build instances here so that "title" and "channelsJson" arrive as arguments and survive the
     * fragment being recreated by the system.
     */
    public static ShortPlayListTitleFragment newInstance(String title, String channelsJson) {
        ShortPlayListTitleFragment fragment = new ShortPlayListTitleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("channelsJson", channelsJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_user_video_favior;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {

    }
}
