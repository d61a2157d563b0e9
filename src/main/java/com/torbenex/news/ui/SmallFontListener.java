/*
 * Action-sheet item listener for the settings screen. It ignores the position it is given, so it
 * belongs on the small-size item only; 3 is the smallest in SessionManager's 0 to 3 range.
 */
package com.torbenex.news.ui;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SmallFontListener implements ActionSheetDialog.OnSheetItemClickListener {

    final SettingActivity activity;

    SmallFontListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // Stores text size level 3, then shows the matching label in textSizeText.
        SessionManager.getInstance().setFontSize(3);
        activity.textSizeText.setText("小字号");
    }

}
