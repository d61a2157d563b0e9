/*
 * Keeps the activity so that a click on the view this listener is set on reaches
 * CommentActivity_.onClick with that view.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards every click to the activity's shared onClick handler.
 */
final class CommentBackClickListener
		implements View.OnClickListener {

	final CommentActivity_ activity;

	CommentBackClickListener(CommentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view_) {
		activity.onClick(view_);
	}

}
