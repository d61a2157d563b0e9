/*
 * Serializable holder for a LoginName string and an integer Res, which reads 0 until setRes is
 * called.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class LoginBase implements Serializable {

	private String LoginName;
	private int Res;

	public String getLoginName() {
		return LoginName;
	}

	public int getRes() {
		return Res;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setRes(int res) {
		Res = res;
	}

}
