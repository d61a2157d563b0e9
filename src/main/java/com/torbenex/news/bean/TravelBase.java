/*
 * Serializable wrapper that pairs a list of TravelInfo entries with a PagerInfo value.
 */
package com.torbenex.news.bean;

import java.io.Serializable;
import java.util.List;

public class TravelBase implements Serializable {

	private List<TravelInfo> NewsList;
	/**
	 * The pager field and its accessors are spelled Parge, not Pager as in the other wrappers, so
	 * code written against getPager will not find it here.
	 */
	private PagerInfo Parge;

	public List<TravelInfo> getNewsList() {
		return NewsList;
	}

	public PagerInfo getParge() {
		return Parge;
	}

	public void setNewsList(List<TravelInfo> newsList) {
		NewsList = newsList;
	}

	public void setParge(PagerInfo parge) {
		Parge = parge;
	}

}
