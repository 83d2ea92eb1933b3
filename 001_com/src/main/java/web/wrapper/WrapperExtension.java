package web.wrapper;

import tb.h_2;

/**
 * Adds header, session, URL and request-description operations on top of h_2.
 */
public interface WrapperExtension extends h_2 {
	boolean hasHeader(String name);

	void setRealm(String realm);

	void attachSession(ba.k_2 session);

	String encodeUrl(String url, ba.f_2 request);

	String describeRequest(ba.f_2 request, long start);

	void restoreSession(ba.k_2 session);

	String decodeUrl(String url);

	String getRemoteAddress();
}
