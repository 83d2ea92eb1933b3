package com.bramenia.tvcat.base.loadsir;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Shown when the device has no network; a tap retries.
 */
public class NetErrorCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_net_error;
    }
}
