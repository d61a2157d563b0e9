/*
 * When the list view reports a refresh, resets CommentActivity's page counter to 0 and reloads
 * with loadPage(0), so the list starts again from its first page.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

final class CommentRefreshListener
		implements SingleLayoutListView.OnRefreshListener {

	final CommentActivity activity;

	CommentRefreshListener(CommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.pageNo = 0;
		activity.loadPage(0);
	}

}
