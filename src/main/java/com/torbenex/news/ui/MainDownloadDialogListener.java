/*
 * Dialog button listener that closes the dialog, shows a toast saying the download continues in
 * the background, and then starts downloading from the update URL that MainActivity holds.
 */
package com.torbenex.news.ui;

import android.content.DialogInterface;

import com.library.matt.utils.CustomToast;
import com.torbenex.news.utils.UpdateManager;

final class MainDownloadDialogListener implements
		android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	MainDownloadDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		CustomToast.showToast(activity.getApplicationContext(), "转到后台下载！",
				3500);
		// 启动后台下载
		if (!UpdateManager.getInstance(activity).isDownloading()) {
			// Only reached when UpdateManager reports no download in progress, so a repeated tap
			// starts no second download.
			UpdateManager.getInstance(activity).startDownload(
					activity.updateInfo.getUrl());
		}
	}

}
