/*
 * Builds FragmentNewsList_ instances; createFragment attaches the builder's argument bundle, which
 * setNewsCode can fill first.
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class NewsListBuilder extends FragmentBuilder<NewsListBuilder, FragmentNewsList> {

    public final FragmentNewsList createFragment() {
        FragmentNewsList_ fragmentNewsList_ = new FragmentNewsList_();
        fragmentNewsList_.setArguments(args);
        return fragmentNewsList_;
    }

    public final NewsListBuilder setNewsCode(final int newsCode) {

        // Stored under the key "newsCode"; call before build so the fragment is created with the
        // value present.
        args.putInt("newsCode", newsCode);
        return this;
    }

    @Override
    public final FragmentNewsList build() {

        return createFragment();
    }
}
