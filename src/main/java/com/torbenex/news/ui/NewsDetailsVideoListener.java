/*
 * Keeps the activity so that a click on the video icon reaches NewsDetailsActivity_.handleClick,
 * which receives the clicked view.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the video icon click, with its view, to the activity's handleClick.
 */
final class NewsDetailsVideoListener implements
		android.view.View.OnClickListener {
	final NewsDetailsActivity_ activity;

	NewsDetailsVideoListener(NewsDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
