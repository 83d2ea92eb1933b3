/*
 * Turns any throwable from a request into a ResponseThrowable that carries a numeric code and a
 * short message. It tests the exception types in a fixed order and keeps the original throwable as
 * the cause.
 */
package com.bramenia.tvcat.net.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps a request error to a code and message: HTTP errors keep their status code, the others get
 * one of the codes below.
 */
public class ExceptionHandler {
    /**
     * Codes 1000 to 1004 lie outside the HTTP status range of 100 to 599, so the code alone tells
     * a local failure from an HTTP status.
     */
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int SSL_ERROR = 1003;
    private static final int TIMEOUT_ERROR = 1004;

    /**
     * The first matching type wins. A Retrofit HttpException keeps its status, so a 404 gives code
     * 404 and the message "HTTP error 404". Anything unmatched gets UNKNOWN with e.getMessage(),
     * which may be null.
     */
    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "HTTP error " + ((HttpException) e).code());
        } else if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "parse error");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "connection failed");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "connection timed out");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "certificate error");
        }
        return new ResponseThrowable(e, UNKNOWN, e.getMessage());
    }
}
