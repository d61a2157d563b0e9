/*
 * Builds the intent that starts TravelDetailsActivity_ with the chosen travel item attached.
 */
package com.torbenex.news.ui;

import android.content.Context;

import com.torbenex.news.bean.TravelInfo;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class TravelDetailsIntentBuilder extends ActivityIntentBuilder<TravelDetailsIntentBuilder> {

	public TravelDetailsIntentBuilder(Context context) {
		super(context, TravelDetailsActivity_.class);
	}

	public final TravelDetailsIntentBuilder travelInfo(TravelInfo travelInfo) {
		// The item goes under the extra key "travelInfo"; the receiving side has to read that same
		// key.
		return super.extra("travelInfo", travelInfo);
	}
}
