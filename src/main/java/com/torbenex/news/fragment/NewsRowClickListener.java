/*
 * Passes only the position on to FragmentNews_.onItemClick and drops the parent, view and row id,
 * so the fragment must map the position to its own data.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards row clicks to the fragment's own onItemClick, by position.
 */
final class NewsRowClickListener implements AdapterView.OnItemClickListener {
    final FragmentNews_ fragment;

    NewsRowClickListener(FragmentNews_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
