/*
 * Forwards each click on its view to NewsDetailsActivity_.handleClick, passing the clicked view
 * along unchanged so that method can act on it.
 */
package com.torbenex.news.ui;

import android.view.View;

final class NewsDetailsBackListener implements
		android.view.View.OnClickListener {
	final NewsDetailsActivity_ activity;

	NewsDetailsBackListener(NewsDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
