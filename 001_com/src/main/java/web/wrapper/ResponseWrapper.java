package web.wrapper;

import Y9.N_2;
import Y9.O_2;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Supplier;

/**
 * Wraps an N_2 response through O_2. The cookie, header, redirect and error overrides here discard
 * their arguments.
 */
public class ResponseWrapper extends O_2 implements ba.i_2 {
	public ResponseWrapper(N_2 response) {
		super(response);
	}

	@Override
	public void w(ba.a_2 cookie) {

	}

	@Override
	public boolean B(String name) {
		return false;
	}

	@Override
	public void y(String name, int value) {

	}

	@Override
	public void c(String name, String value) {

	}

	@Override
	public void d(String name, long value) {

	}

	@Override
	public void q(String name, long value) {

	}

	@Override
	public String g(String name) {
		return null;
	}

	@Override
	public Collection<String> j(String name) {
		return null;
	}

	@Override
	public Collection<String> f() {
		return null;
	}

	@Override
	public int a() {
		return 0;
	}

	@Override
	public void addHeader(String name, String value) {

	}

	@Override
	public String v(String url) {
		return null;
	}

	@Override
	public String s(String url) {
		return null;
	}

	@Override
	public String t(String url) {
		return null;
	}

	@Override
	public String u(String url) {
		return null;
	}

	@Override
	public void k(Supplier supplier) {
		// Hands this wrapper and the supplier to ba.h_2, so any calls it makes back reach this
		// class's overrides.
		ba.h_2.b(this, supplier);
	}

	@Override
	public Supplier m() {
		// Read back through ba.h_2 with this wrapper, pairing with k.
		return ba.h_2.a(this);
	}

	@Override
	public void x(String name, int value) {

	}

	@Override
	public void D(int line) {

	}

	@Override
	public void sendRedirect(String location) throws IOException {

	}

	@Override
	public void sendError(int i) throws IOException {

	}

	@Override
	public void r(int sc, String msg) {

	}

	@Override
	public void sendError(int sc, String msg) throws IOException {

	}
}
