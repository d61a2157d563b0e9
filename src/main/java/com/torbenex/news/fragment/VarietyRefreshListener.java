/*
 * On refresh, resets the fragment's page to 0 before loadTypes(0), so loading restarts from the
 * first page.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class VarietyRefreshListener implements SingleLayoutListView.OnRefreshListener {
    final FragmentVariety fragment;

    VarietyRefreshListener(FragmentVariety fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.page = 0;
        fragment.loadTypes(0);
    }
}
