/*
 * Forwards each click on its view to NewsDetailsActivity_.handleClick, handing over the clicked
 * view unchanged so that method can act on it.
 */
package com.torbenex.news.ui;

import android.view.View;

final class NewsDetailsCommentListener implements
		android.view.View.OnClickListener {
	final NewsDetailsActivity_ activity;

	NewsDetailsCommentListener(NewsDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
