/*
 * Builds FragmentSpecial_ instances: createFragment creates the generated subclass with the
 * builder's argument bundle, and build returns that instance.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class SpecialBuilder extends FragmentBuilder<SpecialBuilder, FragmentSpecial> {

    public final FragmentSpecial createFragment() {
        FragmentSpecial_ fragmentSpecial_ = new FragmentSpecial_();
        fragmentSpecial_.setArguments(args);
        return fragmentSpecial_;
    }

    @Override
    public final FragmentSpecial build() {

        return createFragment();
    }
}
