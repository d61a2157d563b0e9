/*
 * Opens the details screen for a tapped row. The row position indexes the fragment's homeNewsList,
 * and that item's id is turned into a page URL by RequestParams.detailsUrl.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.net.RequestParams;
import com.torbenex.news.ui.DetailsActivity_;

final class GroupBuyDetailsClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final FragmentGroupBuy fragment;

    GroupBuyDetailsClickListener(FragmentGroupBuy fragmentgroupbuy)
    {
        fragment = fragmentgroupbuy;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        try
        {
            // Any exception, for example a position outside homeNewsList, is caught and only
            // printed, so that tap opens nothing.
            DetailsActivity_.createBuilder(fragment.getActivity()).url(RequestParams.detailsUrl(fragment.homeNewsList.get(position).getId())).title("\u8be6\u60c5\u9875").start();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
