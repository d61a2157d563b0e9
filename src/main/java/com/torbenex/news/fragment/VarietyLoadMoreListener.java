/*
 * When the list asks for more rows, bumps the fragment's page counter and then calls loadTypes
 * with flag 1.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class VarietyLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
    final FragmentVariety fragment;

    VarietyLoadMoreListener(FragmentVariety fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // The increment comes first, so a page of 0 is already 1 when loadTypes runs.
        fragment.page = fragment.page + 1;

        fragment.loadTypes(1);
    }
}
