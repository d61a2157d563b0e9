/*
 * Passes clicks to TravelActivity_.onClick, which finishes the screen only for backBtn.
 */
package com.torbenex.news.ui;

import android.view.View;

final class TravelBackListener implements View.OnClickListener {
	final TravelActivity_ activity;

	TravelBackListener(TravelActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}
}
