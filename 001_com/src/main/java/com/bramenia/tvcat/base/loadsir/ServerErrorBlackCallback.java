package com.bramenia.tvcat.base.loadsir;

import com.bramenia.tvcat.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Server-error state on a black page; a tap retries.
 */
public class ServerErrorBlackCallback extends Callback
{
    @Override
    public int onCreateView() {
        return R.layout.base_layout_server_error_black;
    }
}
