package com.bramenia.tvcat.net.bean;

/**
 * Transport outcome of a request: the server message or the error code as text, and whether the
 * request succeeded.
 */
public class NetState {
    private final String responseCode;
    private final boolean success;

    public NetState(String responseCode, boolean success) {
        this.responseCode = responseCode;
        this.success = success;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
