/*
 * Keeps the activity so that a click on the check version row runs SettingActivity_.checkversion;
 * the clicked view is not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Runs the activity's checkversion() on a click of its check version row.
 */
final class SettingCheckVersionListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingCheckVersionListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkversion();
    }
}
