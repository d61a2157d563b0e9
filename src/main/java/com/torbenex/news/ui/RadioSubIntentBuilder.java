/*
 * Builds the Intent that opens RadioSubActivity_ with "type" and "title" string extras, starting
 * it either from a Context or from a Fragment.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class RadioSubIntentBuilder extends
		ActivityIntentBuilder<RadioSubIntentBuilder> {

	private Fragment fragment;

	public RadioSubIntentBuilder(Context context) {
		super(context, RadioSubActivity_.class);
	}

	/**
	 * Takes the Context from the fragment's activity and keeps the fragment, so startForResult
	 * delivers the result to that fragment's onActivityResult rather than to the activity.
	 */
	public RadioSubIntentBuilder(Fragment fragment) {
		super(fragment.getActivity(), RadioSubActivity_.class);
		this.fragment = fragment;
	}

	public final RadioSubIntentBuilder withType(String type) {
		return super.extra("type", type);
	}

	public final RadioSubIntentBuilder withTitle(String title) {
		return super.extra("title", title);
	}

	@Override
	public final void startForResult(final int requestCode) {
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

}
