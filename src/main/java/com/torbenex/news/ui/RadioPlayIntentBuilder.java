/*
 * Builds the Intent that opens RadioPlayActivity_ with the chosen list index under the "position"
 * extra, and starts it for a result from the held Fragment when one is set, otherwise from the
 * base builder's Context.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class RadioPlayIntentBuilder extends
		ActivityIntentBuilder<RadioPlayIntentBuilder> {

	private Fragment fragment;

	public RadioPlayIntentBuilder(Context context) {
		super(context, RadioPlayActivity_.class);
	}

	public final RadioPlayIntentBuilder withPosition(int position) {
		return super.extra("position", position);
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
