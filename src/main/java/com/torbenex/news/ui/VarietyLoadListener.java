/*
 * Load-more handler for VarietyActivity. page is raised before loadPage(1), so anything that reads
 * page during the call sees the new value: 0 becomes 1.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

/**
 * Load-more for the variety list: the page goes up by one and 1 is passed.
 */
final class VarietyLoadListener implements SingleLayoutListView.OnLoadMoreListener {
    final VarietyActivity activity;

    VarietyLoadListener(VarietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.page = activity.page + 1;
        activity.loadPage(1);
    }
}
