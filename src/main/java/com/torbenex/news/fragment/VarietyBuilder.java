/*
 * Builds FragmentVariety_ instances: createFragment makes the generated subclass and attaches the
 * builder's argument bundle, and build returns it.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class VarietyBuilder extends FragmentBuilder<VarietyBuilder, FragmentVariety> {

    public final FragmentVariety createFragment() {
        FragmentVariety_ fragmentVariety_ = new FragmentVariety_();
        fragmentVariety_.setArguments(args);
        return fragmentVariety_;
    }

    @Override
    public final FragmentVariety build() {

        return createFragment();
    }
}
