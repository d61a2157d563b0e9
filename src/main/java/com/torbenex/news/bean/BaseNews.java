/*
 * BaseBean subclass holding a PagerInfo value and a list of NewsInfo entries, both stored and
 * returned by reference without copying.
 */
package com.torbenex.news.bean;

import java.util.List;

public class BaseNews extends BaseBean {

	private PagerInfo Pager;
	private List<NewsInfo> NewsList;

	public List<NewsInfo> getNewsList() {
		return NewsList;
	}

	public PagerInfo getPager() {
		return Pager;
	}

	public void setNewsList(List<NewsInfo> newsList) {
		NewsList = newsList;
	}

	public void setPager(PagerInfo pager) {
		Pager = pager;
	}

}
