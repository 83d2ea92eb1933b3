// Stand-in for the DLNA cast library's ICastInterface (query and action listeners).
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface GetInfoListener<T> {
        void onGetInfoResult(T t, String errMsg);
    }

    interface CastEventListener extends IServiceAction.IServiceActionCallback<String> {
    }

    interface PlayEventListener extends IServiceAction.IServiceActionCallback<Void> {
    }

    interface PauseEventListener extends IServiceAction.IServiceActionCallback<Void> {
    }

    interface SeekToEventListener extends IServiceAction.IServiceActionCallback<Long> {
    }
}
