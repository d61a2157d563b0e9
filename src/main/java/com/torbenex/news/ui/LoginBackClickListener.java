/*
 * Keeps the activity so that a click on its back view reaches LoginActivity_.onClick with that
 * same view.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the back click, with its view, to the activity's onClick.
 */
final class LoginBackClickListener implements
		android.view.View.OnClickListener {
	final LoginActivity_ activity;

	LoginBackClickListener(LoginActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}

}
