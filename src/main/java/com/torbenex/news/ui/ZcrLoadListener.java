/*
 * Load-more handler for ZcrListActivity. page is raised before loadPage(1), so the call sees the
 * new page: 2 after 1.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnLoadMoreListener;

final class ZcrLoadListener implements OnLoadMoreListener {
	final ZcrListActivity activity;

	ZcrLoadListener(ZcrListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		// The next page is appended to the list (code 1).
		activity.page++;
		activity.loadPage(1);
	}

}
