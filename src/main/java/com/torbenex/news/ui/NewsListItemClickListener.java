/*
 * Forwards a tapped list row to NewsListActivity_.openNewsDetail with the row position; the row
 * view and row id are not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class NewsListItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final NewsListActivity_ activity;

	NewsListItemClickListener(NewsListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.openNewsDetail(position);
	}

}
