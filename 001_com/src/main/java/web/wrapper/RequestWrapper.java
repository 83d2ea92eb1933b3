package web.wrapper;

import Y9.F_2;
import Y9.M_2;

import ba.D_2;

import java.io.IOException;
import java.security.Principal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;

/**
 * Wraps an F_2 request through M_2. Only B, m, f0 and Q compute anything; every other override
 * answers null, false, 0 or nothing, whatever the input.
 */
public class RequestWrapper extends M_2 implements ba.f_2 {
	/**
	 * The request goes only to M_2; no override below reads it back.
	 */
	public RequestWrapper(F_2 request) {
		super(request);
	}

	@Override
	public String s() {
		return null;
	}

	@Override
	public String d0() {
		return null;
	}

	@Override
	public boolean B() {
		// Passes this wrapper to ba.e_2, so any calls the helper makes back reach the overrides in
		// this class.
		return ba.e_2.c(this);
	}

	@Override
	public boolean D(String name) {
		return false;
	}

	@Override
	public String g(String name) {
		return null;
	}

	@Override
	public Enumeration j(String name) {
		return null;
	}

	@Override
	public Map m() {
		// Same delegation pattern as B.
		return ba.e_2.b(this);
	}

	@Override
	public ba.k_2 v() {
		return null;
	}

	@Override
	public ba.k_2 O(boolean create) {
		return null;
	}

	@Override
	public boolean I() {
		return false;
	}

	@Override
	public String P() {
		return null;
	}

	@Override
	public ba.a_2[] U() {
		return null;
	}

	@Override
	public String W() {
		return null;
	}

	@Override
	public String g0() {
		return null;
	}

	@Override
	public Enumeration f() {
		return null;
	}

	@Override
	public String S() {
		return null;
	}

	@Override
	public long h0(String name) {
		return 0;
	}

	@Override
	public int J(String name) {
		return 0;
	}

	@Override
	public String getMethod() {
		return null;
	}

	@Override
	public StringBuffer a0() {
		return null;
	}

	@Override
	public ba.d_2 f0() {
		return ba.e_2.a(this);
	}

	@Override
	public String l() {
		return null;
	}

	@Override
	public String i0() {
		return null;
	}

	@Override
	public Principal k() {
		return null;
	}

	@Override
	public D_2 Q() {
		return ba.e_2.d(this);
	}

	@Override
	public boolean authenticate(ba.i_2 response) throws IOException, Y9.B_2 {
		return false;
	}

	@Override
	public void login(String username, String password) throws Y9.B_2 {

	}

	@Override
	public void logout() throws Y9.B_2 {

	}

	@Override
	public Collection<ba.C_2> getParts() throws IOException, Y9.B_2 {
		return null;
	}

	@Override
	public ba.C_2 getPart(String name) throws IOException, Y9.B_2 {
		return null;
	}

	@Override
	public boolean T() {
		return false;
	}

	@Override
	public boolean L() {
		return false;
	}

	@Override
	public boolean C() {
		return false;
	}

	@Override
	public String G() {
		return null;
	}
}
