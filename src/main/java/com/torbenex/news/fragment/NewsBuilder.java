/*
 * Builds FragmentNews_ instances; an optional integer news code goes into the argument bundle that
 * createFragment attaches.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class NewsBuilder extends FragmentBuilder<NewsBuilder, FragmentNews> {

    public final FragmentNews createFragment() {
        FragmentNews_ fragmentNews_ = new FragmentNews_();
        fragmentNews_.setArguments(args);
        return fragmentNews_;
    }

    public final NewsBuilder setNewsCode(final int newsCode) {

        // Stored under the key "newsCode"; call before build, and chain further calls, since it
        // returns the builder.
        args.putInt("newsCode", newsCode);
        return this;
    }

    @Override
    public final FragmentNews build() {

        return createFragment();
    }
}
