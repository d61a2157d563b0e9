/*
 * Forwards a tapped list row to NewsListCSActivity_.openNewsItem with the row position; the row
 * view and row id are not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class NewsListCSItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final NewsListCSActivity_ activity;

	NewsListCSItemClickListener(NewsListCSActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.openNewsItem(position);
	}

}
