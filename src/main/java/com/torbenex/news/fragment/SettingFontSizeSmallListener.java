/*
 * Handles the small choice: it stores size 3, the highest value the four listeners use, through
 * SessionManager and sets the small label; which is ignored.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SettingFontSizeSmallListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FragmentSetting fragment;

    SettingFontSizeSmallListener(FragmentSetting fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int which) {
        SessionManager.getInstance().setFontSize(3);
        fragment.sizeText.setText("小字号");
    }
}
