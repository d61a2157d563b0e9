/*
 * Keeps the activity so that a click on its back view reaches DetailsActivity_.onClick with that
 * same view.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the back click, with its view, to the activity's onClick.
 */
final class DetailsBackListener implements android.view.View.OnClickListener {
	final DetailsActivity_ activity;

	DetailsBackListener(DetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}

}
