/*
 * On pull-to-refresh, sets the host's page back to 0 and calls requestNewsPage with 0.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class NewsListRefreshListener
		implements
		SingleLayoutListView.OnRefreshListener {
	final FragmentNewsList host;

	NewsListRefreshListener(FragmentNewsList fragmentnewslist) {
		host = fragmentnewslist;
	}

	@Override
	public final void onRefresh() {
		// The reset comes before the call, so page already holds 0 when requestNewsPage runs.
		host.page = 0;
		host.requestNewsPage(0);
	}
}
