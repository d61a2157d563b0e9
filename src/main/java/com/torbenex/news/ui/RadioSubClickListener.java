package com.torbenex.news.ui;

import android.view.View;

/**
 * The back button's click closes the screen through the activity's back().
 */
final class RadioSubClickListener
		implements View.OnClickListener {

	final RadioSubActivity_ activity;

	RadioSubClickListener(RadioSubActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.back();
	}

}
