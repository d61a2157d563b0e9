/*
 * Forwards each click on its view to NewsListCSActivity_.handleClick, passing the clicked view
 * along unchanged so that method can act on it.
 */
package com.torbenex.news.ui;

import android.view.View;

final class NewsListCSClickListener implements android.view.View.OnClickListener {
	final NewsListCSActivity_ activity;

	NewsListCSClickListener(NewsListCSActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
