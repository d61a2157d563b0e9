/*
 * Produces FragmentRadio_ instances: createFragment builds the generated subclass with the
 * builder's argument bundle, and build simply returns createFragment's result.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class RadioBuilder extends FragmentBuilder<RadioBuilder, FragmentRadio> {

    public final FragmentRadio createFragment() {
        FragmentRadio_ fragmentRadio_ = new FragmentRadio_();
        fragmentRadio_.setArguments(args);
        return fragmentRadio_;
    }

    @Override
    public final FragmentRadio build() {
        return createFragment();
    }
}
