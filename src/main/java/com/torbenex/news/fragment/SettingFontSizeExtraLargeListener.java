/*
 * Handles the extra-large choice in the font-size sheet: it saves size 0 in the SessionManager
 * singleton and updates the fragment's size label, ignoring the which index.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SettingFontSizeExtraLargeListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FragmentSetting fragment;

    SettingFontSizeExtraLargeListener(FragmentSetting fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int which) {
        SessionManager.getInstance().setFontSize(0);
        fragment.sizeText.setText("特大字号");
    }
}
