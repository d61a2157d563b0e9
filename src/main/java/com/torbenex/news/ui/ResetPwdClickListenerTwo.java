package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the reset click to the activity's reset().
 */
final class ResetPwdClickListenerTwo
		implements View.OnClickListener {

	final ResetPwdActivity_ activity;

	ResetPwdClickListenerTwo(ResetPwdActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.reset();
	}

}
