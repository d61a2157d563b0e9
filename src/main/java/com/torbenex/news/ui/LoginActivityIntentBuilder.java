/*
 * Builds the Intent that opens LoginActivity_. The second constructor keeps a support Fragment, so
 * startForResult then sends the result back to that fragment rather than to its activity.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class LoginActivityIntentBuilder extends ActivityIntentBuilder<LoginActivityIntentBuilder> {

    private android.support.v4.app.Fragment fragment;

    public LoginActivityIntentBuilder(Context context) {
        super(context, LoginActivity_.class);
    }
    public LoginActivityIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        // The fragment's host activity becomes the context, so the fragment should already be
        // attached when this builder is created.
        super(supportFragment.getActivity(), LoginActivity_.class);
        fragment = supportFragment;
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
