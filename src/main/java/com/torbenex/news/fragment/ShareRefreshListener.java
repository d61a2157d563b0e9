/*
 * Drives paging for the share grid's pull-to-refresh: pulling down restarts from page 0 and
 * pulling up loads the next page, each through loadShareList.
 */
package com.torbenex.news.fragment;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ShareRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final FragmentShare fragment;

    ShareRefreshListener(FragmentShare fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Reset to page 0 before loading; pull down passes 0, pull up passes 1.
        fragment.page = 0;
        fragment.loadShareList(0);
    }

    /**
     * 上拉加载
     */
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Advances the page before the call, so two pull-ups after a refresh leave page at 2.
        fragment.page = fragment.page + 1;
        fragment.loadShareList(1);
    }
}
