/*
 * On refresh, resets the host's pageIndex to 0 and calls loadNews with request code 0, the
 * counterpart of the load-more listener's code 1.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class NewsRefreshListener implements
		SingleLayoutListView.OnRefreshListener {
	final FragmentNews host;

	NewsRefreshListener(FragmentNews fragmentnews) {
		host = fragmentnews;
	}

	@Override
	public final void onRefresh() {
		host.pageIndex = 0;
		host.loadNews(0);
	}
}
