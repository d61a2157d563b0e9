/*
 * Serializable holder of one placard entry: an integer Id plus date, admin login, content and news
 * reference strings, each reached only through its plain accessor.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class PlacardInfo implements Serializable{

	private int Id;
	private String Adddate;
	private String AdminLogin;
	private String Content;
	/**
	 * NewsID is a String, while the Id of NewsInfo is an int, so matching the two needs a
	 * conversion.
	 */
	private String NewsID;

	public String getAdddate() {
		return Adddate;
	}

	public String getAdminLogin() {
		return AdminLogin;
	}

	public String getContent() {
		return Content;
	}

	public int getId() {
		return Id;
	}

	public String getNewsID() {
		return NewsID;
	}

	public void setAdddate(String adddate) {
		Adddate = adddate;
	}

	public void setAdminLogin(String adminLogin) {
		AdminLogin = adminLogin;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setNewsID(String newsID) {
		NewsID = newsID;
	}

}
