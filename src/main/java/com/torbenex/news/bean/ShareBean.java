/*
 * BaseBean subclass holding five string fields for one shared item.
 */
package com.torbenex.news.bean;

public class ShareBean extends BaseBean {
	/**
	 * All five fields, Id included, are Strings declared on one line, so an Id here is compared as
	 * text, not as a number like the int Id of NewsInfo.
	 */
	private String Id, Title, Content, Adddate, Pic;

	public String getAdddate() {
		return Adddate;
	}

	public String getContent() {
		return Content;
	}

	public String getId() {
		return Id;
	}

	public String getPic() {
		return Pic;
	}

	public String getTitle() {
		return Title;
	}

	public void setAdddate(String adddate) {
		Adddate = adddate;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public void setTitle(String title) {
		Title = title;
	}
}
