/*
 * Builds the fragment for callers: createFragment creates the generated FragmentBM_ subclass and
 * gives it the builder's argument bundle, and build returns that instance.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class BmBuilder extends FragmentBuilder<BmBuilder, FragmentBM> {

    public final FragmentBM createFragment() {

        FragmentBM_ fragmentBM_ = new FragmentBM_();
        fragmentBM_.setArguments(args);
        return fragmentBM_;
    }

    @Override
    public final FragmentBM build() {
        return createFragment();
    }
}
