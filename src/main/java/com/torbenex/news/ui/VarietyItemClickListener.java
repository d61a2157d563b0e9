/*
 * Item click listener for the variety list. No header offset is subtracted here, so any such
 * adjustment belongs to openNews.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the clicked position to openNews unchanged.
 */
final class VarietyItemClickListener implements AdapterView.OnItemClickListener {
    final VarietyActivity_ activity;

    VarietyItemClickListener(VarietyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openNews(position);
    }
}
