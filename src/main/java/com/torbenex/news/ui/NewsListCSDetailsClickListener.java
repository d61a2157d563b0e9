/*
 * Opens the details screen for the list's header article, passing it as the newsInfo extra. It
 * does nothing while no header article is set.
 */
package com.torbenex.news.ui;

import android.view.View;

final class NewsListCSDetailsClickListener implements
		android.view.View.OnClickListener {
	final NewsListCSActivity activity;

	NewsListCSDetailsClickListener(NewsListCSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.headerNews != null) {
			NewsDetailsActivity_
					.createBuilder(activity)
					.newsInfo(activity.headerNews)
					.start();
		}
	}

}
