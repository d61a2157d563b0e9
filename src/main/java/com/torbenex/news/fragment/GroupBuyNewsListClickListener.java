package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.ui.NewsListCSActivity_;

final class GroupBuyNewsListClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final FragmentGroupBuy fragment;

    GroupBuyNewsListClickListener(FragmentGroupBuy fragmentgroupbuy)
    {
        fragment = fragmentgroupbuy;
    }

    /**
     * Opens the news list with the tapped row's type code and name; the position must index
     * newsList.
     */
    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        NewsListCSActivity_.intentBuilder(fragment.getActivity()).typeCode(fragment.newsList.getList().get(position).getTypeCode()).typeName(fragment.newsList.getList().get(position).getTypeName()).start();
    }
}
