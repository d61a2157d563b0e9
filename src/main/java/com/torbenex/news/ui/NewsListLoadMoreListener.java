/*
 * When the list asks for more rows, raises the activity's page counter by one, then calls loadPage
 * with 1.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnLoadMoreListener;

final class NewsListLoadMoreListener implements OnLoadMoreListener {
	final NewsListActivity activity;

	NewsListLoadMoreListener(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		activity.page++;
		activity.loadPage(1);
	}

}
