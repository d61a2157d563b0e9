/*
 * Creates FragmentPublishImage_ through the builder API: createFragment makes the generated
 * subclass and attaches the builder's argument bundle, which has no setters here, and build
 * returns it.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class PublishImageBuilder extends FragmentBuilder<PublishImageBuilder, FragmentPublishImage> {

    public final FragmentPublishImage createFragment() {
        FragmentPublishImage_ fragmentPublishImage_ = new FragmentPublishImage_();
        fragmentPublishImage_.setArguments(args);
        return fragmentPublishImage_;
    }

    @Override
    public final FragmentPublishImage build() {

        return createFragment();
    }
}
