/*
 * Calls ResetPwdActivity_.back on any click; the clicked view is not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the back click to the activity's back().
 */
final class ResetPwdBackListener
		implements View.OnClickListener {

	final ResetPwdActivity_ activity;

	ResetPwdBackListener(ResetPwdActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.back();
	}

}
