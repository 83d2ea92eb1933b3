// Stand-in for the DLNA cast library's IServiceAction (action result callback).
package com.android.cast.dlna.dmc.control;

public interface IServiceAction {
    interface IServiceActionCallback<T> {
        void onSuccess(T result);

        void onFailed(String errMsg);
    }
}
