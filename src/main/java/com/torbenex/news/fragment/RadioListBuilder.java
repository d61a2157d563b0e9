/*
 * Builds FragmentRadioList_ instances: createFragment creates the generated subclass and attaches
 * the builder's argument bundle, and build returns it.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class RadioListBuilder extends FragmentBuilder<RadioListBuilder, FragmentRadioList> {

    public final FragmentRadioList createFragment() {

        FragmentRadioList_ fragmentRadioList_ = new FragmentRadioList_();
        fragmentRadioList_.setArguments(args);
        return fragmentRadioList_;
    }

    @Override
    public final FragmentRadioList build() {
        return createFragment();
    }
}
