/*
 * On refresh, resets RadioListActivity's page counter to 0 before calling loadPage(0); load-more
 * instead increments the counter and passes 1.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

final class RadioListRefreshListener implements
		SingleLayoutListView.OnRefreshListener {

	final RadioListActivity activity;

	RadioListRefreshListener(RadioListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.page = 0;
		activity.loadPage(0);
	}

}
