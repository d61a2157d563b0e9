/*
 * Click listener bound to VarietyActivity_; it hands the clicked view on, so onBackClick receives
 * the view itself.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Passes the back button's click to onBackClick.
 */
final class VarietyBackListener implements View.OnClickListener {
    final VarietyActivity_ activity;

    VarietyBackListener(VarietyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClick(view);
    }
}
