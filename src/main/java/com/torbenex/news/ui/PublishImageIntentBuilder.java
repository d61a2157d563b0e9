/*
 * Builds the Intent that opens PublishImageActivity_ and starts it for a result, from the held
 * Fragment when one is set, otherwise through the base builder's Context.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class PublishImageIntentBuilder
		extends
            ActivityIntentBuilder<PublishImageIntentBuilder> {

	private Fragment fragment;

	public PublishImageIntentBuilder(Context context) {
		super(context, PublishImageActivity_.class);
	}

	@Override
	public final void startForResult(final int requestCode) {
		// A fragment start routes the result to that fragment's onActivityResult.
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

}
