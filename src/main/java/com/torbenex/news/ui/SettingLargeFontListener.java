package com.torbenex.news.ui;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SettingLargeFontListener implements ActionSheetDialog.OnSheetItemClickListener {

    final SettingActivity activity;

    SettingLargeFontListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // Stores text size level 1, then shows the matching label in textSizeText.
        SessionManager.getInstance().setFontSize(1);
        activity.textSizeText.setText("大字号");
    }

}
