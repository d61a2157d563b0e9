/*
 * Looks up the tapped row's entry in the fragment's newsList and starts NewsListCSActivity_
 * through its intent builder, passing the entry's type code and name.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.ui.NewsListCSActivity_;

/**
 * Opens the news list for the tapped row, passing that row's type code and name.
 */
final class DmtNewsListClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final FragmentDMT fragment;

    DmtNewsListClickListener(FragmentDMT fragmentdmt)
    {
        // Only the fragment is kept, so getActivity and newsList are read at click time rather
        // than when the listener is made.
        fragment = fragmentdmt;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // The position indexes newsList directly, so the list order must match the rows shown.
        NewsListCSActivity_.intentBuilder(fragment.getActivity()).typeCode(fragment.newsList.getList().get(position).getTypeCode()).typeName(fragment.newsList.getList().get(position).getTypeName()).start();
    }
}
