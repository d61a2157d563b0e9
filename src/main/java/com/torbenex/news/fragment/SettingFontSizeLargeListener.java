/*
 * Handles the large choice in the font-size sheet: it stores size 1 through SessionManager and
 * sets the fragment's label to match; the sheet index is ignored.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SettingFontSizeLargeListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FragmentSetting fragment;

    SettingFontSizeLargeListener(FragmentSetting fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int which) {
        SessionManager.getInstance().setFontSize(1);
        fragment.sizeText.setText("大字号");
    }
}
