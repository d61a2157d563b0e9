/*
 * Load-more handler: page is raised before loadPage(1), so the request asks for the next page and
 * its rows are appended.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnLoadMoreListener;

final class TravelLoadMoreListener implements OnLoadMoreListener {
	final TravelActivity activity;

	TravelLoadMoreListener(TravelActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		activity.page++;
		activity.loadPage(1);
	}
}
