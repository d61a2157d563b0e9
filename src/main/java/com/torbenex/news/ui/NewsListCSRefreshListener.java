/*
 * On refresh, sets the activity's pageNumber back to 0 before calling loadNewsPage with 0, so
 * paging starts over.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnRefreshListener;

final class NewsListCSRefreshListener implements OnRefreshListener {
	final NewsListCSActivity activity;

	NewsListCSRefreshListener(NewsListCSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.pageNumber = 0;
		activity.loadNewsPage(0);
	}

}
