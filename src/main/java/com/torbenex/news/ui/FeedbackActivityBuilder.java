/*
 * Builds the Intent that opens FeedbackActivity_; it adds no extras, so the screen starts with
 * nothing passed in.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class FeedbackActivityBuilder extends ActivityIntentBuilder<FeedbackActivityBuilder> {

    public FeedbackActivityBuilder(Context context) {
        super(context, FeedbackActivity_.class);
    }
}
