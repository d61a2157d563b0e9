/*
 * Refresh handler for VarietyActivity. page goes to 0 before loadPage(0), so a refresh after
 * several load-mores starts again from the first page.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

/**
 * Refresh for the variety list: restarts from page 0 and passes 0.
 */
final class VarietyRefreshListener implements SingleLayoutListView.OnRefreshListener {
    final VarietyActivity activity;

    VarietyRefreshListener(VarietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 0;
        activity.loadPage(0);
    }
}
