/*
 * On refresh, resets RadioSubActivity's page counter to 0 before calling loadPage(0); load-more
 * instead increments the counter and passes 1.
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

final class RadioSubRefreshListener implements SingleLayoutListView.OnRefreshListener {

    final RadioSubActivity activity;

    RadioSubRefreshListener(RadioSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 0;
        activity.loadPage(0);
    }

}
