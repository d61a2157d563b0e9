package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.net.RequestParams;
import com.torbenex.news.ui.DetailsActivity_;

/**
 * Opens the detail screen for the clicked news row.
 */
final class DmtItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentDMT fragment;

    DmtItemClickListener(FragmentDMT fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes homeNewsList (the gallery) directly; if the lookup or the launch
        // throws, the trace is printed and nothing opens.
        try {
            DetailsActivity_.createBuilder(fragment.getActivity()).url(RequestParams.detailsUrl((fragment.homeNewsList.get(position).getId())))
                    .title("详情页").start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
