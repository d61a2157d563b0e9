/*
 * Calls ResetPwdActivity_.reset on any click; the clicked view is not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the reset click to the activity's reset().
 */
final class ResetPwdResetListener
		implements View.OnClickListener {

	final ResetPwdActivity_ activity;

	ResetPwdResetListener(ResetPwdActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.reset();
	}

}
