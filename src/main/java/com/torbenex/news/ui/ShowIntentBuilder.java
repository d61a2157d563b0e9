/*
 * Intent builder, with no extras, for starting ShowActivity_; ShowActivity_.intent(context)
 * returns one.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class ShowIntentBuilder extends ActivityIntentBuilder<ShowIntentBuilder> {

	public ShowIntentBuilder(Context context) {
		super(context, ShowActivity_.class);
	}
}
