/*
 * Builds the Intent that starts CommentActivity_, with the news item's id put in as an int extra;
 * newsId returns the builder so calls can chain before start.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class CommentActivityIntentBuilder extends ActivityIntentBuilder<CommentActivityIntentBuilder> {

    public CommentActivityIntentBuilder(Context context) {
        super(context, CommentActivity_.class);
    }
    public final CommentActivityIntentBuilder newsId(int newsId) {
        // CommentActivity_ reads the id back from the "newsID" extra.
        return super.extra("newsID", newsId);
    }
}
