/*
 * Declares, on top of h_2, eight abstract operations for headers, realm, sessions, URL encoding
 * and decoding, request description and remote address. It holds no state.
 */
package web.wrapper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tb.h_2;

public interface WrapperExtension extends h_2 {
	boolean hasHeader(String name);

	void setRealm(String realm);

	void attachSession(HttpSession session);

	String encodeUrl(String url, HttpServletRequest request);

	String describeRequest(HttpServletRequest request, long start);

	void restoreSession(HttpSession session);

	String decodeUrl(String url);

	String getRemoteAddress();
}
