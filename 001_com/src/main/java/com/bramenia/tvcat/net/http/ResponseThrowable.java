package com.bramenia.tvcat.net.http;

/**
 * A request failure reduced to a code and a message by ExceptionHandler.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
