package com.torbenex.news.ui;

import android.view.View;

final class MainShareClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	MainShareClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Opens the publish image screen with no request code, so no result comes back.
		PublishImageActivity_.intentBuilder(activity).start();
	}

}
