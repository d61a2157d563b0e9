/*
 * Builds the Intent that opens SettingActivity_ with no extras; SettingActivity_.intent returns a
 * new builder on every call.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class SettingActivityIntentBuilder extends ActivityIntentBuilder<SettingActivityIntentBuilder> {

    public SettingActivityIntentBuilder(Context context) {
        super(context, SettingActivity_.class);
    }
}
