package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the favorite click, with its view, to the activity's handleClick.
 */
final class NewsDetailsFavoriteListener implements
		android.view.View.OnClickListener {
	final NewsDetailsActivity_ activity;

	NewsDetailsFavoriteListener(NewsDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
