/*
 * Pull-to-refresh handler for ZcrListActivity. Resetting page first matters, because any number of
 * earlier load-mores may have raised it.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnRefreshListener;

final class ZcrRefreshListener implements OnRefreshListener {
	final ZcrListActivity activity;

	ZcrRefreshListener(ZcrListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		// Refresh goes back to the first page and replaces the list (code 0).
		activity.page = 0;
		activity.loadPage(0);
	}

}
