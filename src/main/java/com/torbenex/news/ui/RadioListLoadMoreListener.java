/*
 * On a load-more request, increments RadioListActivity's page counter, then calls loadPage(1);
 * refresh instead resets page to 0 and calls loadPage(0).
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

final class RadioListLoadMoreListener implements
		SingleLayoutListView.OnLoadMoreListener {

	final RadioListActivity activity;

	RadioListLoadMoreListener(RadioListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		activity.page ++;
		activity.loadPage(1);
	}

}
