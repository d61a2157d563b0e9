/*
 * Builds FragmentLove instances as the FragmentLove_ subclass with the builder's collected
 * arguments attached; build() simply delegates to newFragment().
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class LoveFragmentBuilder extends FragmentBuilder<LoveFragmentBuilder, FragmentLove> {

    public final FragmentLove newFragment() {
        FragmentLove_ fragmentlove = new FragmentLove_();
        fragmentlove.setArguments(args);
        return fragmentlove;
    }

    @Override
    public final FragmentLove build() {
        return newFragment();
    }
}
