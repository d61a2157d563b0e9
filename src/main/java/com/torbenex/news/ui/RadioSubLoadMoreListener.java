/*
 * On a load-more request, increments RadioSubActivity's page counter, then calls loadPage(1);
 * refresh instead resets page to 0 and calls loadPage(0).
 */
package com.torbenex.news.ui;

import com.torbenex.news.views.SingleLayoutListView;

final class RadioSubLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {

    final RadioSubActivity activity;

    RadioSubLoadMoreListener(RadioSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page ++;
        activity.loadPage(1);
    }

}
