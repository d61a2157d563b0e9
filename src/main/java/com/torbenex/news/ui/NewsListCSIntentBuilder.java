/*
 * Builds the Intent that opens NewsListCSActivity_ with a category code and a display name as
 * extras. startForResult goes through a support Fragment when one is held, and otherwise through
 * the base builder.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class NewsListCSIntentBuilder extends ActivityIntentBuilder<NewsListCSIntentBuilder> {

    private android.support.v4.app.Fragment fragment;

    public NewsListCSIntentBuilder(Context context) {
        super(context, NewsListCSActivity_.class);
    }
    /**
     * The method names differ from their keys: typeCode writes "type" and typeName writes "title".
     */
    public final NewsListCSIntentBuilder typeCode(String type) {
        return super.extra("type", type);
    }
    public final NewsListCSIntentBuilder typeName(String title) {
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
