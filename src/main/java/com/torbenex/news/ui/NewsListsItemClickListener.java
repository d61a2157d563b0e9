/*
 * Forwards a tapped list row to NewsListsActivity_.openNewsItem with the row position; the row
 * view and row id are not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class NewsListsItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final NewsListsActivity_ activity;

	NewsListsItemClickListener(NewsListsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.openNewsItem(position);
	}

}
