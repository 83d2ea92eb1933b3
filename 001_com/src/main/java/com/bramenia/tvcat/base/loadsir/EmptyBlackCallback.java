package com.bramenia.tvcat.base.loadsir;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Empty state on a black page; a tap retries.
 */
public class EmptyBlackCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_empty_black;
    }
}
