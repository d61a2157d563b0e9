/*
 * Builds FragmentSetting_ instances: createFragment creates the generated subclass with the
 * builder's argument bundle, and build returns that fragment.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class SettingBuilder extends FragmentBuilder<SettingBuilder, FragmentSetting> {

    public final FragmentSetting createFragment() {
        FragmentSetting_ fragmentSetting_ = new FragmentSetting_();
        fragmentSetting_.setArguments(args);
        return fragmentSetting_;
    }

    @Override
    public final FragmentSetting build() {

        return createFragment();
    }
}
