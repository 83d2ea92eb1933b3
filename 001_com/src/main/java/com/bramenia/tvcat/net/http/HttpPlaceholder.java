package com.bramenia.tvcat.net.http;

/**
 * Has no state or behavior; its public constructor is its only member.
 */
public final class HttpPlaceholder {

    public HttpPlaceholder() {
    }
}
