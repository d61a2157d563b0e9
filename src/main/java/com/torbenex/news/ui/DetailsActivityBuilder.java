/*
 * Builds the Intent for DetailsActivity_, with the page address and title as string extras. When
 * built from a support Fragment, it remembers that fragment so startForResult delivers the result
 * to the fragment rather than to its activity.
 */
package com.torbenex.news.ui;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class DetailsActivityBuilder extends ActivityIntentBuilder<DetailsActivityBuilder> {

    private android.support.v4.app.Fragment fragment;

    public DetailsActivityBuilder(Context context) {
        super(context, DetailsActivity_.class);
    }
    public DetailsActivityBuilder(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), DetailsActivity_.class);
        fragment = supportFragment;
    }
    /**
     * The page's address goes under "webURL" and its title under "title", the keys
     * DetailsActivity_ reads.
     */
    public final DetailsActivityBuilder url(String url) {
        return super.extra("webURL", url);
    }
    public final DetailsActivityBuilder title(String title) {
        return super.extra("title", title);
    }
    @Override
    public final void startForResult(int requestCode) {
        // With no fragment set, the parent builder starts the activity from the context it was
        // given.
        if (fragment!=null) {
            fragment.startActivityForResult(intent, requestCode);
        }else{
            super.startForResult(requestCode);
        }
    }
}
