/*
 * Produces FragmentGroupBuy_ instances that carry this builder's argument bundle; build() is only
 * an alias for newFragment().
 */
package com.torbenex.news.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public final class GroupBuyFragmentBuilder extends FragmentBuilder<GroupBuyFragmentBuilder, FragmentGroupBuy>
{

    public GroupBuyFragmentBuilder()
    {
    }

    public final FragmentGroupBuy build()
    {
        return newFragment();
    }

    public final FragmentGroupBuy newFragment()
    {
        FragmentGroupBuy fragmentgroupbuy = new FragmentGroupBuy_();
        // args is the bundle accumulated by the FragmentBuilder base class.
        fragmentgroupbuy.setArguments(args);
        return fragmentgroupbuy;
    }
}
