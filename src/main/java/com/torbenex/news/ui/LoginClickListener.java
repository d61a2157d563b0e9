/*
 * Forwards every click on the view it is set on to LoginActivity_.onClick, passing the clicked
 * view along unchanged.
 */
package com.torbenex.news.ui;

import android.view.View;

final class LoginClickListener implements android.view.View.OnClickListener {
	final LoginActivity_ activity;

	LoginClickListener(LoginActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}

}
