/*
 * Forwards each click on its view to NewsListActivity_.handleClick, passing the clicked view along
 * unchanged so that method can act on it.
 */
package com.torbenex.news.ui;

import android.view.View;

final class NewsListClickListener implements android.view.View.OnClickListener {
	final NewsListActivity_ activity;

	NewsListClickListener(NewsListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
