package com.bramenia.tvcat.base.loadsir;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Shown when a request fails while a network is available; a tap retries.
 */
public class ServerErrorCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_server_error;
    }
}
