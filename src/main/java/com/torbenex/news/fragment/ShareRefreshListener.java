package com.torbenex.news.fragment;

import android.widget.GridView;

/**
 * Pull-to-refresh callbacks for the share grid.
 */
final class ShareRefreshListener implements com.handmark.pulltorefresh.library.i<GridView> {
    final FragmentShare fragment;

    ShareRefreshListener(FragmentShare fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Reset to page 0 before loading; a() passes 0, b() passes 1.
        fragment.page = 0;
        fragment.loadShareList(0);
    }

    /**
     * 上拉加载
     */
    @Override
    public final void b() {
        // Raised before the request, so the next page is fetched.
        fragment.page = fragment.page + 1;
        fragment.loadShareList(1);
    }
}
