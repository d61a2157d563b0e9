/*
 * Serializable holder for one pushed message's Content, integer Id and Title, with
 * serialVersionUID fixed at 1 and no logic beyond the accessors.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class PushInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String Content;
	private int Id;
	private String Title;

	public String getContent() {
		return Content;
	}

	public int getId() {
		return Id;
	}

	public String getTitle() {
		return Title;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
