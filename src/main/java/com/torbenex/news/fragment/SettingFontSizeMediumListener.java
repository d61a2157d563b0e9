/*
 * Handles the medium choice: it stores size 2 through SessionManager and shows the medium label.
 * The four size listeners run from 0 for extra large to 3 for small.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;

final class SettingFontSizeMediumListener implements ActionSheetDialog.OnSheetItemClickListener {
    final FragmentSetting fragment;

    SettingFontSizeMediumListener(FragmentSetting fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int which) {
        SessionManager.getInstance().setFontSize(2);
        fragment.sizeText.setText("中字号");
    }
}
