/*
 * Click listener that flips MainActivity's sliding menu between its open and closed states,
 * whichever state it is in at the time.
 */
package com.torbenex.news.ui;

import android.view.View;

final class MainDrawerToggleListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	MainDrawerToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.slidingMenu.toggle();
	}

}
