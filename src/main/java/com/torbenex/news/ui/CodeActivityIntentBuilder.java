/*
 * Builds the Intent that opens CodeActivity_ on top of the AndroidAnnotations builder, which
 * supplies extras and the start calls. startForResult goes through a support Fragment when one is
 * held, and otherwise through the base builder.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class CodeActivityIntentBuilder extends ActivityIntentBuilder<CodeActivityIntentBuilder> {

    private android.support.v4.app.Fragment fragment;

    public CodeActivityIntentBuilder(Context context) {
        super(context, CodeActivity_.class);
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
