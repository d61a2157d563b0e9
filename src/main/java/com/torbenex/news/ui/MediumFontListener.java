/*
 * Handles one entry of the text size action sheet for SettingActivity. It ignores the position it
 * is given, so it must be attached to the medium entry only, and it writes to
 * activity.textSizeText, which must already be bound.
 */
package com.torbenex.news.ui;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class MediumFontListener implements ActionSheetDialog.OnSheetItemClickListener {

    final SettingActivity activity;

    MediumFontListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // Stores text size level 2, then shows the matching label in textSizeText.
        SessionManager.getInstance().setFontSize(2);
        activity.textSizeText.setText("中字号");
    }

}
