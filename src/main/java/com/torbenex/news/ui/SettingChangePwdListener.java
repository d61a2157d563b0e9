/*
 * Keeps the activity so that a click on the change password row runs SettingActivity_.changepwd;
 * the clicked view is not passed on.
 */
package com.torbenex.news.ui;

import android.view.View;

/**
 * Runs the activity's changepwd() on a click of its change password row.
 */
final class SettingChangePwdListener implements View.OnClickListener {
    final SettingActivity_ activity;

    SettingChangePwdListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.changepwd();
    }
}
