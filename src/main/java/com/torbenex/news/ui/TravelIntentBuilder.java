/*
 * Intent builder, with no extras, for TravelActivity_; the list loads its own first page in
 * initList.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class TravelIntentBuilder extends ActivityIntentBuilder<TravelIntentBuilder> {

	public TravelIntentBuilder(Context context) {
		super(context, TravelActivity_.class);
	}
}
