/*
 * Passes clicks to ShowActivity_.onClick, which finishes the screen only for backBtn.
 */
package com.torbenex.news.ui;

import android.view.View;

final class ShowClickListener implements View.OnClickListener {
	final ShowActivity_ activity;

	ShowClickListener(ShowActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}
}
