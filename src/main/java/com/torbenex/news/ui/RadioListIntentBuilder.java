/*
 * Builds the Intent that opens RadioListActivity_ and starts it for a result, from the held
 * Fragment when one is set, otherwise through the base builder's Context.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class RadioListIntentBuilder extends
        ActivityIntentBuilder<RadioListIntentBuilder> {

	private Fragment fragment;

	public RadioListIntentBuilder(Context context) {
		super(context, RadioListActivity_.class);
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
