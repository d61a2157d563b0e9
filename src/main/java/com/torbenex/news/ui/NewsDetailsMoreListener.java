package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the more click, with its view, to the activity's handleClick.
 */
final class NewsDetailsMoreListener implements
		android.view.View.OnClickListener {
	final NewsDetailsActivity_ activity;

	NewsDetailsMoreListener(NewsDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
