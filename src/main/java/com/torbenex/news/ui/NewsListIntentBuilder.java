/*
 * Builds the Intent that opens NewsListActivity_ with a category code and a display name as
 * extras. startForResult goes through a support Fragment when one is held, and otherwise through
 * the base builder.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class NewsListIntentBuilder extends ActivityIntentBuilder<NewsListIntentBuilder> {

    private android.support.v4.app.Fragment fragment;

    public NewsListIntentBuilder(Context context) {
        super(context, NewsListActivity_.class);
    }
    /**
     * The method names differ from their keys: typeCode writes "type" and typeName writes "title".
     */
    public final NewsListIntentBuilder typeCode(String type) {
        return super.extra("type", type);
    }
    public final NewsListIntentBuilder typeName(String title) {
        return super.extra("title", title);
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
