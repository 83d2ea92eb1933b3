package com.bramenia.tvcat.base.loadsir;

import android.content.Context;
import android.view.View;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Loading state on a black page.
 */
public class LoadingBlackCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_loading_black;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        // A tap while loading starts no retry.
        return true;
    }
}
