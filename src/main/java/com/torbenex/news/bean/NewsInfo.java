/*
 * Serializable record of one news item, holding text values such as title, date, picture and three
 * video strings alongside integer counters. Every accessor only reads or writes its own field,
 * with no parsing or checks.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class NewsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String Adddate;
	/**
	 * DisOrder is held as a String, so comparing two values orders them as text; for example "10"
	 * sorts before "9" unless callers parse them first.
	 */
	private String DisOrder;
	private String Pic;
	private String Title;
	private String Type;
	private String Video_bq;
	private String Video_gq;
	private String Video_lc;

	/**
	 * These int fields read 0 when never set, so a 0 Id or InforType cannot be told apart from an
	 * unset value.
	 */
	private int Id;
	private int ShowCount;
	private int InforType;

	/**
	 * LinkUrl is kept exactly as given; nothing in this class checks that it is a well-formed URL.
	 */
	private String LinkUrl;

	public String getAdddate() {
		return Adddate;
	}

	public String getDisOrder() {
		return DisOrder;
	}

	public int getId() {
		return Id;
	}

	public int getInforType() {
		return InforType;
	}

	public String getLinkUrl() {
		return LinkUrl;
	}

	public String getPic() {
		return Pic;
	}

	public int getShowCount() {
		return ShowCount;
	}

	public String getTitle() {
		return Title;
	}

	public String getType() {
		return Type;
	}

	public String getVideo_bq() {
		return Video_bq;
	}

	public String getVideo_gq() {
		return Video_gq;
	}

	public String getVideo_lc() {
		return Video_lc;
	}

	public void setAdddate(String adddate) {
		Adddate = adddate;
	}

	public void setDisOrder(String disOrder) {
		DisOrder = disOrder;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setInforType(int inforType) {
		InforType = inforType;
	}

	public void setLinkUrl(String linkUrl) {
		LinkUrl = linkUrl;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public void setShowCount(int showCount) {
		ShowCount = showCount;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setType(String type) {
		Type = type;
	}

	public void setVideo_bq(String video_bq) {
		Video_bq = video_bq;
	}

	public void setVideo_gq(String video_gq) {
		Video_gq = video_gq;
	}

	public void setVideo_lc(String video_lc) {
		Video_lc = video_lc;
	}

}
