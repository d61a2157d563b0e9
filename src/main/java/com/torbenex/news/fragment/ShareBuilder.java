/*
 * Builds FragmentShare_ instances: createFragment makes the generated subclass and attaches the
 * builder's argument bundle, and build returns it.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class ShareBuilder extends FragmentBuilder<ShareBuilder, FragmentShare> {

    public final FragmentShare createFragment() {
        FragmentShare_ fragmentShare_ = new FragmentShare_();
        fragmentShare_.setArguments(args);
        return fragmentShare_;
    }

    @Override
    public final FragmentShare build() {

        return createFragment();
    }
}
