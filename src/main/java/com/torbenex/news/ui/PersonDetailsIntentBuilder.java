/*
 * Builds the Intent that opens PersonDetailsActivity_, carrying the given icon string under the
 * "userIcon" extra, and starts it for a result either from a held Fragment or from the Context
 * given to the base builder.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class PersonDetailsIntentBuilder extends
        ActivityIntentBuilder<PersonDetailsIntentBuilder> {

    private Fragment fragment;

    public PersonDetailsIntentBuilder(Context context) {
        super(context, PersonDetailsActivity_.class);
    }

    public final PersonDetailsIntentBuilder withUserIcon(String userIcon) {
        return super.extra("userIcon", userIcon);
    }

    @Override
    public final void startForResult(final int requestCode) {
        // Starting through the fragment sends the result to that fragment's onActivityResult
        // instead of to its host activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
