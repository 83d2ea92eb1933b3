package web.wrapper;

import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Supplier;

/**
 * Wraps a ServletResponse through ServletResponseWrapper. The cookie, header, redirect and error
 * overrides here discard their arguments.
 */
public class ResponseWrapper extends ServletResponseWrapper implements HttpServletResponse {
	public ResponseWrapper(ServletResponse response) {
		super(response);
	}

	@Override
	public void addCookie(Cookie cookie) {

	}

	@Override
	public boolean containsHeader(String name) {
		return false;
	}

	@Override
	public void setIntHeader(String name, int value) {

	}

	@Override
	public void setHeader(String name, String value) {

	}

	@Override
	public void setDateHeader(String name, long value) {

	}

	@Override
	public void addDateHeader(String name, long value) {

	}

	@Override
	public String getHeader(String name) {
		return null;
	}

	@Override
	public Collection<String> getHeaders(String name) {
		return null;
	}

	@Override
	public Collection<String> getHeaderNames() {
		return null;
	}

	@Override
	public int getStatus() {
		return 0;
	}

	@Override
	public void addHeader(String name, String value) {

	}

	@Override
	public String encodeURL(String url) {
		return null;
	}

	@Override
	public String encodeRedirectURL(String url) {
		return null;
	}

	@Override
	public String encodeUrl(String url) {
		return null;
	}

	@Override
	public String encodeRedirectUrl(String url) {
		return null;
	}

	@Override
	public void setTrailerFields(Supplier supplier) {
		// Hands this wrapper and the supplier to the HttpServletResponse default, so any calls it makes
		// back reach this class's overrides.
		HttpServletResponse.super.setTrailerFields(supplier);
	}

	@Override
	public Supplier getTrailerFields() {
		// Read back through the HttpServletResponse default with this wrapper, pairing with setTrailerFields.
		return HttpServletResponse.super.getTrailerFields();
	}

	@Override
	public void addIntHeader(String name, int value) {

	}

	@Override
	public void setStatus(int line) {

	}

	@Override
	public void sendRedirect(String location) throws IOException {

	}

	@Override
	public void sendError(int i) throws IOException {

	}

	@Override
	public void setStatus(int sc, String msg) {

	}

	@Override
	public void sendError(int sc, String msg) throws IOException {

	}
}
