/*
 * Serialisable holder of a username and password with plain getters and setters. The fixed
 * serialVersionUID lets stored copies be read back while the fields stay compatible.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

/**
 * The logged-in user, as SessionManager keeps it.
 */
public class UserBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;
	private String password;

	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
