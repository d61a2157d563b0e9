package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the back click to the activity's back().
 */
final class ResetPwdClickListener
		implements View.OnClickListener {

	final ResetPwdActivity_ activity;

	ResetPwdClickListener(ResetPwdActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.back();
	}

}
