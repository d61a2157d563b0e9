/*
 * When the list asks for more rows, raises the activity's pageNumber by one, then calls
 * loadNewsPage with 1.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView.OnLoadMoreListener;

final class NewsListsLoadMoreListener implements OnLoadMoreListener {
	final NewsListsActivity activity;

	NewsListsLoadMoreListener(NewsListsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		activity.pageNumber++;
		activity.loadNewsPage(1);
	}

}
