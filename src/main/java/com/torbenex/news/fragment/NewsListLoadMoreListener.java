/*
 * When the list asks for more rows, advances the fragment's page counter and then calls
 * requestNewsPage with flag 1.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class NewsListLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
    final FragmentNewsList fragment;

    NewsListLoadMoreListener(FragmentNewsList fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // The increment comes first, so a page of 2 is already 3 when requestNewsPage runs.
        fragment.page = fragment.page + 1;

        fragment.requestNewsPage(1);
    }
}
