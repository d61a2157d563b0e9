/*
 * On load-more, advances the host's pageIndex by one and then calls loadNews with request code 1.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class NewsLoadMoreListener implements
		SingleLayoutListView.OnLoadMoreListener {
	final FragmentNews host;

	NewsLoadMoreListener(FragmentNews fragmentnews) {
		host = fragmentnews;
	}

	@Override
	public final void onLoadMore() {
		// Incremented before the call, from 0 to 1 for example, so pageIndex already holds the
		// next value when loadNews runs.
		host.pageIndex++;
		host.loadNews(1);
	}
}
