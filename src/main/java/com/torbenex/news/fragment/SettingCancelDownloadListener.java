/*
 * Answers the update dialog's buttons: onCancleClick starts downloading from the fragment's
 * updateInfo URL unless a download is already running, and onOKClick does nothing.
 */
package com.torbenex.news.fragment;

import com.library.matt.views.dialog.BaseDialog;
import com.torbenex.news.utils.UpdateManager;

final class SettingCancelDownloadListener implements BaseDialog.OnButtonClickListener {
    final FragmentSetting fragment;

    SettingCancelDownloadListener(FragmentSetting fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancleClick() {
        // The shared UpdateManager is checked first, so a repeated tap shows a toast instead of
        // starting a second download; updateInfo must be set before this runs.
        if (UpdateManager.getInstance(fragment.getActivity()).isDownloading()) {
            fragment.showToast("正在下载");
        } else {
            UpdateManager.getInstance(fragment.getActivity()).startDownload(fragment.updateInfo.getUrl());
        }
    }

    @Override
    public final void onOKClick() {
    }
}
