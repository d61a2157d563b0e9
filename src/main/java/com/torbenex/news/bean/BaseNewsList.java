/*
 * Serializable wrapper that pairs a list of NewsListInfo entries with a PagerInfo value. The
 * getters return the stored references, so every caller shares the same list.
 */
package com.torbenex.news.bean;

import java.io.Serializable;
import java.util.List;

public class BaseNewsList implements Serializable {
	private List<NewsListInfo> List;
	private PagerInfo Pager;

	public List<NewsListInfo> getList() {
		return List;
	}

	public PagerInfo getPager() {
		return Pager;
	}

	public void setList(List<NewsListInfo> list) {
		List = list;
	}

	public void setPager(PagerInfo pager) {
		Pager = pager;
	}

}
