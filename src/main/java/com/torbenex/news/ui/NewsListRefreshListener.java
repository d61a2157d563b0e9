/*
 * On refresh, sets the activity's page counter back to 0 before calling loadPage with 0, so paging
 * starts over.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnRefreshListener;

final class NewsListRefreshListener implements OnRefreshListener {
	final NewsListActivity activity;

	NewsListRefreshListener(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.page = 0;
		activity.loadPage(0);
	}

}
