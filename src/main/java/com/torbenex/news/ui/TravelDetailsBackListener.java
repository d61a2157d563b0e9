/*
 * Click listener that passes its view to TravelDetailsActivity_.onClick; only a backBtn view
 * closes the screen.
 */
package com.torbenex.news.ui;

import android.view.View;

final class TravelDetailsBackListener implements View.OnClickListener {
	final TravelDetailsActivity_ activity;

	TravelDetailsBackListener(TravelDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}
}
