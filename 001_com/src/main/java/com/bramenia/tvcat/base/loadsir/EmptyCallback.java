package com.bramenia.tvcat.base.loadsir;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Shown when a request returns no data; a tap retries.
 */
public class EmptyCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
