/*
 * Forwards a click to PublishImageActivity_.onClick with the clicked view, so one activity method
 * handles it.
 */
package com.torbenex.news.ui;

import android.view.View;

final class PublishImageClickListenerThree
		implements View.OnClickListener {

	final PublishImageActivity_ activity;

	PublishImageClickListenerThree(PublishImageActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.onClick(view_);
	}

}
