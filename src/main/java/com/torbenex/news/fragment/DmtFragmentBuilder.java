/*
 * Produces FragmentDMT_ instances that carry this builder's argument bundle; build() just
 * delegates to newFragment().
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class DmtFragmentBuilder extends FragmentBuilder<DmtFragmentBuilder, FragmentDMT>
{

    public DmtFragmentBuilder()
    {
    }

    public final FragmentDMT build()
    {
        return newFragment();
    }

    public final FragmentDMT newFragment()
    {
        FragmentDMT fragmentdmt = new FragmentDMT_();
        // args is the bundle accumulated by the FragmentBuilder base class.
        fragmentdmt.setArguments(args);
        return fragmentdmt;
    }
}
