/*
 * Builds the Intent that opens NewsDetailsActivity_ and lets callers attach the article to show.
 * startForResult goes through a support Fragment when one is held, and otherwise through the base
 * builder.
 */
package com.torbenex.news.ui;

import android.content.Context;

import com.torbenex.news.bean.NewsInfo;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class NewsDetailsIntentBuilder extends ActivityIntentBuilder<NewsDetailsIntentBuilder> {

    private android.support.v4.app.Fragment fragment;

    public NewsDetailsIntentBuilder(Context context) {
        super(context, NewsDetailsActivity_.class);
    }
    public final NewsDetailsIntentBuilder newsInfo(NewsInfo newsInfo) {
        // Stored under the key "newsInfo", so the details screen has to read it back with that
        // same key.
        return super.extra("newsInfo", newsInfo);
    }
    @Override
    public final void startForResult(int requestCode) {
        if (fragment!=null) {
            fragment.startActivityForResult(intent, requestCode);
        }else{
            super.startForResult(requestCode);
        }
    }
}
