package com.bramenia.tvcat.base.loadsir;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * No-network state on a black page; a tap retries.
 */
public class NetErrorBlackCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_net_error_black;
    }
}
