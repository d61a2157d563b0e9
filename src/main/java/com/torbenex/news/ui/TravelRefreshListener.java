/*
 * Pull-to-refresh handler: page goes back to 0 before loadPage(0), so the first page is fetched
 * again and replaces the list.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnRefreshListener;

final class TravelRefreshListener implements OnRefreshListener {
	final TravelActivity activity;

	TravelRefreshListener(TravelActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.page = 0;
		activity.loadPage(0);
	}
}
