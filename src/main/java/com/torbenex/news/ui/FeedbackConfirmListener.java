/*
 * Keeps the activity so that a click on its confirm view reaches FeedbackActivity_.onClick with
 * that same view.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Forwards the confirm click, with its view, to the activity's onClick.
 */
final class FeedbackConfirmListener implements android.view.View.OnClickListener {
	final FeedbackActivity_ activity;

	FeedbackConfirmListener(FeedbackActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}

}
