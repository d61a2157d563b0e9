/*
 * Keeps the activity so that a click on its back button runs SettingActivity_.back; the clicked
 * view is not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Runs the activity's back() on a click of its back button.
 */
final class SettingBackListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingBackListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.back();
    }
}
