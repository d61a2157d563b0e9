/*
 * BaseBean subclass that pairs a list of ShareBean entries with a PagerInfo value; it has the same
 * shape as BaseNews but holds ShareBean elements.
 */
package com.torbenex.news.bean;

import java.util.List;

public class ShareBase extends BaseBean {
	private List<ShareBean> NewsList;
	private PagerInfo Pager;

	public List<ShareBean> getNewsList() {
		return NewsList;
	}

	public PagerInfo getPager() {
		return Pager;
	}

	public void setNewsList(List<ShareBean> newsList) {
		NewsList = newsList;
	}

	public void setPager(PagerInfo pager) {
		Pager = pager;
	}

}
