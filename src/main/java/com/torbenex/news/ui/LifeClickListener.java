/*
 * Forwards every click on the view it is set on to LifeActivity_.onClick, passing the clicked view
 * along unchanged.
 */
package com.torbenex.news.ui;

import android.view.View;

final class LifeClickListener implements android.view.View.OnClickListener {
	final LifeActivity_ activity;

	LifeClickListener(LifeActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClick(view);
	}

}
