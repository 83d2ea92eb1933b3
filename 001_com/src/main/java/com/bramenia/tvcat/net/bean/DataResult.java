package com.bramenia.tvcat.net.bean;

/**
 * Hands a request's outcome to the listener given at construction.
 */
public class DataResult<T> {
    private final OnResult<T> mListener;

    public DataResult(OnResult<T> listener) {
        mListener = listener;
    }

    public void setResult(T result, NetState state) {
        mListener.onResult(result, state);
    }

    public interface OnResult<T> {
        void onResult(T result, NetState state);
    }
}
