/*
 * Applies the extra-large text size choice from the settings action sheet: level 0 is stored in
 * the SessionManager singleton and the label on the settings screen is updated; the tapped
 * position is ignored.
 */
package com.torbenex.news.ui;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SettingExtraLargeFontListener
        implements ActionSheetDialog.OnSheetItemClickListener {

    final SettingActivity activity;

    SettingExtraLargeFontListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // Stores text size level 0, then shows the matching label in textSizeText.
        SessionManager.getInstance().setFontSize(0);
        activity.textSizeText.setText("特大字号");
    }

}
