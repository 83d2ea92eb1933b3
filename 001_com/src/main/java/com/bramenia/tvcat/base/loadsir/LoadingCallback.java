package com.bramenia.tvcat.base.loadsir;

import android.content.Context;
import android.view.View;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Load state shown while a request runs.
 */
public class LoadingCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_loading;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        // A tap while loading starts no retry.
        return true;
    }
}
