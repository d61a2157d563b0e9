/*
 * Back-button listener for ZcrListActivity_. Its activity is set in the constructor and, being
 * final, never changes.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the back click, with its view, to the activity's onBackClick.
 */
final class ZcrBackListener implements android.view.View.OnClickListener {
	final ZcrListActivity_ activity;

	ZcrBackListener(ZcrListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackClick(view);
	}

}
