package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.bean.NewsListInfo;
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
     * Opens the news list with the tapped row's type code and name; position i must index
     * newsList.
     */
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        NewsListCSActivity_.intentBuilder(fragment.getActivity()).typeCode(((NewsListInfo)fragment.newsList.getList().get(i)).getTypeCode()).typeName(((NewsListInfo)fragment.newsList.getList().get(i)).getTypeName()).start();
    }
}
