/*
 * Main-thread handler that turns the download state held in UpdateManager into status
 * notifications. Message 0 is a progress tick that reposts itself every 300 ms while the download
 * runs. Message 1, sent by DownloadThread on error, ends the download and posts the failure
 * notice. Each notification id has one role: 1001 for progress, 1002 for the finished download and
 * 1003 for failure. Every branch cancels the other two before posting its own, so only one shows
 * at a time.
 */
package com.torbenex.news.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.torbenex.news.R;

import java.io.File;

final class UpdateHandler extends Handler {
	final UpdateManager manager;

	UpdateHandler(UpdateManager um) {
		this.manager = um;
	}

	/**
	 * The notice rebuilt with its icon, ticker and time, and the given title, text and tap
	 * action; a tap clears it.
	 */
	private Notification withEventInfo(Notification notice, CharSequence title,
			CharSequence text, PendingIntent intent) {
		// Only the icon, ticker and time carry over from the old-style Notification; its flags are
		// dropped, and setAutoCancel(true) gives the rebuilt notice auto-cancel again.
		return new NotificationCompat.Builder(this.manager.activity)
				.setSmallIcon(notice.icon).setTicker(notice.tickerText)
				.setWhen(notice.when).setAutoCancel(true)
				.setContentTitle(title).setContentText(text)
				.setContentIntent(intent).build();
	}

	// 0: progress tick, 1: download failed
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Multiplying by 100L first keeps the division in long and stops it truncating to 0;
			// for example, 51200 of 204800 bytes gives 5120000 / 204800 = 25. Until DownloadThread
			// stores a length, totalBytes keeps its last value, which is 100 before any download.
			int percent = (int) (100L * manager.downloadedBytes / manager.totalBytes);
			// The branches are checked in order. A value below 100 with the network present
			// redraws progress and schedules the next tick; exactly 100 goes to completion; and a
			// lost network goes to the failure notice.
			if (ScreenUtils.isNetworkAvailable() && (percent < 100)) {
				manager.downloading = true;
				// The shared RemoteViews is updated in place with the app name plus a fixed label,
				// the percentage and the bar position, then attached to a fresh notification on
				// each tick.
				this.manager.remoteViews.setTextViewText(
						R.id.download_version_tv, this.manager.activity
								.getResources().getString(R.string.app_name)
								+ "\u7248\u672c\u66f4\u65b0:");
				this.manager.remoteViews.setTextViewText(
						R.id.download_pro_tv, "\u5f53\u524d\u8fdb\u5ea6\uff1a" + percent + "% ");
				this.manager.remoteViews.setProgressBar(
						R.id.download_progress, 100, percent, false);
				PendingIntent localPendingIntent = PendingIntent.getActivity(
						this.manager.activity, 0, new Intent(), 0);
				NotificationCompat.Builder localBuilder = new NotificationCompat.Builder(
						this.manager.activity);
				// setProgress passes true for indeterminate, so the builder's own bar ignores
				// percent; the determinate bar is the one inside remoteViews.
				localBuilder
						.setSmallIcon(R.drawable.ic_launcher)
						.setLargeIcon(
								BitmapFactory.decodeResource(this.manager.activity.getResources(),
										R.drawable.ic_launcher))
						.setContent(this.manager.remoteViews)
						.setTicker("\u7248\u672c\u66f4\u65b0")
						.setContentIntent(localPendingIntent).setProgress(100, percent, true)
						.setAutoCancel(true);
				Notification localNotification = localBuilder.build();
				localNotification.contentView = this.manager.remoteViews;
				this.manager.notificationManager.cancel(1003);
				this.manager.notificationManager.cancel(1002);
				this.manager.notificationManager.notify(1001, localNotification);
				// This is the only place that schedules the next tick, so a tick that misses this
				// branch ends the loop.
				this.manager.handler.sendEmptyMessageDelayed(0, 300L);
			} else if (percent == 100) {
				// Clearing the flag and removing queued ticks keeps a late progress notice from
				// replacing the completion notice.
				this.manager.stopDownload();
				this.manager.handler.removeMessages(0);
				this.manager.downloading = false;
				Notification localNotification = new Notification(
						R.drawable.ic_launcher, "\u7248\u672c\u66f4\u65b0",
						System.currentTimeMillis());
				localNotification.flags = Notification.FLAG_AUTO_CANCEL;
				// Tapping the completion notice opens the same external-storage file that
				// DownloadThread writes. The package-archive MIME type makes the system installer
				// handle it.
				Intent installIntent = new Intent("android.intent.action.VIEW");
				Uri apkUri = Uri.fromFile(new File(Environment
						.getExternalStorageDirectory(), this.manager.fileName));
				installIntent.setDataAndType(apkUri,
						"application/vnd.android.package-archive");
				PendingIntent localPendingIntent = PendingIntent.getActivity(
						this.manager.activity, 0, installIntent, 0);
				localNotification = withEventInfo(localNotification,
						"\u4e0b\u8f7d\u66f4\u65b0",
						"\u4e0b\u8f7d\u5b8c\u6210\uff0c\u70b9\u51fb\u5b89\u88c5\uff01",
						localPendingIntent);
				this.manager.notificationManager.cancel(1001);
				this.manager.notificationManager.cancel(1003);
				this.manager.notificationManager.notify(1002,
						localNotification);

			} else if (!ScreenUtils.isNetworkAvailable()) {
				Notification localNotification = new Notification(
						R.drawable.ic_launcher, "\u7248\u672c\u66f4\u65b0",
						System.currentTimeMillis());
				localNotification.flags = Notification.FLAG_AUTO_CANCEL;
				PendingIntent localPendingIntent = PendingIntent.getActivity(
						this.manager.activity, 0, new Intent(), 0);
				localNotification = withEventInfo(localNotification,
						"\u4e0b\u8f7d\u66f4\u65b0",
						"\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc!",
						localPendingIntent);
				this.manager.notificationManager.cancel(1001);
				this.manager.notificationManager.cancel(1002);
				this.manager.notificationManager.notify(1003,
						localNotification);
			}
			break;
		case 1:
			// Failures reported by DownloadThread arrive here. Clearing the flag and removing
			// queued ticks stops progress notices from overwriting the failure notice.
			this.manager.stopDownload();
			this.manager.handler.removeMessages(0);
			Notification localNotification = new Notification(
					R.drawable.ic_launcher, "\u7248\u672c\u66f4\u65b0",
					System.currentTimeMillis());
			localNotification.flags = Notification.FLAG_AUTO_CANCEL;
			PendingIntent localPendingIntent = PendingIntent.getActivity(
					this.manager.activity, 0, new Intent(), 0);
			localNotification = withEventInfo(localNotification,
					"\u4e0b\u8f7d\u66f4\u65b0",
					"\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc!",
					localPendingIntent);
			this.manager.notificationManager.cancel(1001);
			this.manager.notificationManager.cancel(1002);
			this.manager.notificationManager.notify(1003,
					localNotification);
			break;
		}
	}
}
