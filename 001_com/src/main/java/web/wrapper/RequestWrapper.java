/*
 * Presents a ServletRequest as an HttpServletRequest with fixed answers for the HTTP-level
 * methods. Methods inherited from ServletRequestWrapper, such as parameters, attributes and the
 * input stream, still go to the wrapped request, while the HTTP overrides here never consult it.
 * The four interface-default calls run the HttpServletRequest defaults against this wrapper, so
 * whatever they derive comes from this class rather than from the wrapped request.
 */
package web.wrapper;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletMapping;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.Part;
import javax.servlet.http.PushBuilder;

import java.io.IOException;
import java.security.Principal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;

/**
 * Wraps a ServletRequest through ServletRequestWrapper. Only isTrailerFieldsReady, getTrailerFields,
 * getHttpServletMapping and newPushBuilder compute anything; every other override
 * answers null, false, 0 or nothing, whatever the input.
 */
public class RequestWrapper extends ServletRequestWrapper implements HttpServletRequest {
	/**
	 * The request goes only to ServletRequestWrapper; no override below reads it back.
	 */
	public RequestWrapper(ServletRequest request) {
		super(request);
	}

	@Override
	public String getAuthType() {
		return null;
	}

	@Override
	public String getPathInfo() {
		return null;
	}

	@Override
	public boolean isTrailerFieldsReady() {
		// Passes this wrapper to the HttpServletRequest default, so any calls it makes back reach the
		// overrides in this class.
		return HttpServletRequest.super.isTrailerFieldsReady();
	}

	@Override
	public boolean isUserInRole(String name) {
		return false;
	}

	@Override
	public String getHeader(String name) {
		return null;
	}

	@Override
	public Enumeration getHeaders(String name) {
		return null;
	}

	@Override
	public Map getTrailerFields() {
		// Same delegation pattern as isTrailerFieldsReady.
		return HttpServletRequest.super.getTrailerFields();
	}

	@Override
	public HttpSession getSession() {
		return null;
	}

	/**
	 * create is never read: true and false both give null, and no session is started.
	 */
	@Override
	public HttpSession getSession(boolean create) {
		return null;
	}

	@Override
	public boolean isRequestedSessionIdValid() {
		return false;
	}

	@Override
	public String getPathTranslated() {
		return null;
	}

	@Override
	public Cookie[] getCookies() {
		return null;
	}

	@Override
	public String getContextPath() {
		return null;
	}

	@Override
	public String getQueryString() {
		return null;
	}

	@Override
	public Enumeration getHeaderNames() {
		return null;
	}

	@Override
	public String getRemoteUser() {
		return null;
	}

	/**
	 * Gives 0 for every name, so a present header and an absent one look the same to callers.
	 */
	@Override
	public long getDateHeader(String name) {
		return 0;
	}

	@Override
	public int getIntHeader(String name) {
		return 0;
	}

	@Override
	public String getMethod() {
		return null;
	}

	@Override
	public StringBuffer getRequestURL() {
		return null;
	}

	/**
	 * Uses the interface default with this wrapper as receiver, because ServletRequestWrapper has
	 * no HTTP mapping of its own to forward to.
	 */
	@Override
	public HttpServletMapping getHttpServletMapping() {
		return HttpServletRequest.super.getHttpServletMapping();
	}

	@Override
	public String getRequestedSessionId() {
		return null;
	}

	@Override
	public String getRequestURI() {
		return null;
	}

	@Override
	public Principal getUserPrincipal() {
		return null;
	}

	/**
	 * Like getHttpServletMapping, this is resolved by the interface default rather than by the
	 * wrapped request.
	 */
	@Override
	public PushBuilder newPushBuilder() {
		return HttpServletRequest.super.newPushBuilder();
	}

	/**
	 * Reports false without writing to response, so no challenge is sent.
	 */
	@Override
	public boolean authenticate(HttpServletResponse response) throws IOException, ServletException {
		return false;
	}

	/**
	 * The credentials are discarded and no ServletException is thrown, so a caller sees a
	 * successful login while getRemoteUser and getUserPrincipal stay null.
	 */
	@Override
	public void login(String username, String password) throws ServletException {

	}

	@Override
	public void logout() throws ServletException {

	}

	@Override
	public Collection<Part> getParts() throws IOException, ServletException {
		return null;
	}

	@Override
	public Part getPart(String name) throws IOException, ServletException {
		return null;
	}

	@Override
	public boolean isRequestedSessionIdFromCookie() {
		return false;
	}

	@Override
	public boolean isRequestedSessionIdFromURL() {
		return false;
	}

	/**
	 * This is the older spelling of isRequestedSessionIdFromURL, and both give false.
	 */
	@Override
	public boolean isRequestedSessionIdFromUrl() {
		return false;
	}

	@Override
	public String getServletPath() {
		return null;
	}

	@Override
	public String changeSessionId() {
		return null;
	}

	/**
	 * handlerClass is not instantiated, and callers receive null for every handler type.
	 */
	@Override
	public <T extends HttpUpgradeHandler> T upgrade(Class<T> handlerClass) throws IOException, ServletException {
		return null;
	}
}
