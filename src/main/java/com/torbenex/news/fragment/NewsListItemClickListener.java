/*
 * Passes the tapped row's position to FragmentNewsList_.openNewsDetail; the view and id are
 * ignored, so only the adapter position reaches the fragment.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

final class NewsListItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentNewsList_ fragment;

    NewsListItemClickListener(FragmentNewsList_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.openNewsDetail(position);
    }
}
