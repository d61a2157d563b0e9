/*
 * Passes each click, with its view unchanged, to PushDetailsActivity_.onClick, where the
 * activity's single click handler acts on it.
 */
package com.torbenex.news.ui;

import android.view.View;

final class PushDetailsClickListenerThree
		implements View.OnClickListener {

	final PushDetailsActivity_ activity;

	PushDetailsClickListenerThree(PushDetailsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.onClick(view_);
	}

}
