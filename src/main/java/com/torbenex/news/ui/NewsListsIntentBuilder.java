/*
 * Builds the Intent that opens NewsListsActivity_ with a title and a category code as extras.
 * startForResult goes through a support Fragment when one is held, and otherwise through the base
 * builder.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class NewsListsIntentBuilder extends ActivityIntentBuilder<NewsListsIntentBuilder> {

    private android.support.v4.app.Fragment fragment;

    public NewsListsIntentBuilder(Context context) {
        super(context, NewsListsActivity_.class);
    }
    public final NewsListsIntentBuilder title(String title) {
        return super.extra("title", title);
    }
    /**
     * typeCode is stored under the key "type", not "typeCode", so the opened screen must read that
     * key.
     */
    public final NewsListsIntentBuilder typeCode(String type) {
        return super.extra("type", type);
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
