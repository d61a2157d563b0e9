/*
 * Single shared coordinator for the in-app update download. startDownload resets the byte counter,
 * sets downloading, posts the first progress tick to UpdateHandler and starts a DownloadThread;
 * those two helpers read and write its package-private fields directly. installApk launches the
 * system installer on the file that both helpers find by fileName in external storage.
 */
package com.torbenex.news.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.widget.RemoteViews;

import com.torbenex.news.R;

import java.io.File;

public final class UpdateManager {
	private static UpdateManager instance;
	Activity activity;
	NotificationManager notificationManager = null;
	boolean downloading = false;
	String fileName = "xhanews.apk";
	int downloadedBytes = 0;
	/**
	 * Starts at 100 so the handler's percentage division has a nonzero divisor before the first
	 * download stores the real length.
	 */
	long totalBytes = 100;
	RemoteViews remoteViews;
	Handler handler = new UpdateHandler(this);

	private UpdateManager(Activity activity) {
		this.activity = activity;
		notificationManager = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		remoteViews = new RemoteViews(activity.getPackageName(),
				R.layout.notification_download);
	}

	public static UpdateManager getInstance(Activity activity) {
		// Only the first Activity passed in is kept; later calls return the same instance, still
		// holding that Activity.
		if (instance == null) {
			instance = new UpdateManager(activity);
		}
		return instance;
	}

	public final void startDownload(String url) {
		downloadedBytes = 0;
		downloading = true;
		// The first tick is posted before the thread starts, so progress notices begin while the
		// request is still connecting.
		handler.sendEmptyMessage(0);
		new DownloadThread(this, url).start();
	}

	public final boolean isDownloading() {
		return this.downloading;
	}

	public final void stopDownload() {
		downloading = false;
	}

	protected final void installApk() {
		Intent localIntent = new Intent("android.intent.action.VIEW");
		Uri apkUri = Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), this.fileName));
		localIntent.setDataAndType(apkUri,
				"application/vnd.android.package-archive");
		this.activity.startActivity(localIntent);
	}
}
