/*
 * Keeps the activity so that a click on the back view reaches PersonDetailsActivity_.handleClick,
 * which receives the clicked view.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the back click, with its view, to the activity's handleClick.
 */
final class PersonBackClickListener implements
		android.view.View.OnClickListener {
	final PersonDetailsActivity_ activity;

	PersonBackClickListener(PersonDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.handleClick(view);
	}

}
