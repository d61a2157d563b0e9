/*
 * Click listener that holds the SettingActivity_ it was built with and calls its textsize() for
 * every click, whatever view was clicked.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Runs the activity's textsize() on a click of its font size row.
 */
final class SettingTextSizeListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingTextSizeListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.textsize();
    }
}
