/*
 * Turns incoming push messages into a status-bar notification. onMessage parses the JSON message
 * into a PushInfo with Gson and passes it to showNotification. showNotification builds a
 * notification whose tap opens PushDetailsActivity_ with the news id, then posts it.
 */
package com.torbenex.news.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torbenex.news.R;
import com.torbenex.news.bean.PushInfo;
import com.torbenex.news.ui.PushDetailsActivity_;

public class NewsReceiver extends MyPushMessageReceiver {

	private void showNotification(Context ctx, PushInfo node) {

		NotificationManager notificationManager = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Uses the legacy constructor for icon, ticker text and timestamp; the Builder recovered
		// below carries these over.
		Notification notification = new Notification(R.drawable.ic_launcher,
				"示例新闻", System.currentTimeMillis());
		// Notification.FLAG_AUTO_CANCEL 自動清除
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// Auto-cancel removes the notification once it is tapped; the lights flag works together
		// with the LED colour and timing set below.
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;

		notification.defaults = Notification.DEFAULT_LIGHTS;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.ledARGB = Color.BLUE;
		notification.ledOnMS = 5000;

		// 设置点开时的intent
		Intent notificationIntent = new Intent(ctx, PushDetailsActivity_.class);
		// PushDetailsActivity_ receives the news id under the key "newsID".
		notificationIntent.putExtra("newsID", node.getId());

		// FLAG_UPDATE_CURRENT with the fixed request code 0 replaces the extras of any existing
		// pending intent, so tapping opens the most recent push's newsID.
		PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		String title = node.getTitle();
		String content = node.getContent();
		// recoverBuilder rebuilds a Notification.Builder from the legacy object, which requires
		// API 24; title, text and tap intent are then added before the notification is rebuilt.
		notification = Notification.Builder.recoverBuilder(ctx, notification).setContentTitle(title)
				.setContentText(content).setContentIntent(contentIntent).build();

		// The fixed id 0 means each new push replaces the previous notification rather than
		// stacking.
		notificationManager.notify(0, notification);
	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		// If the message is empty or Gson throws, this default-constructed PushInfo is still
		// shown.
		PushInfo node = new PushInfo();
		try{
			if(!TextUtils.isEmpty(message)){
				Gson gson  = new Gson();
				node = gson.fromJson(message, PushInfo.class);
			}
		}catch(Exception e){
			
		}
		showNotification(context, node);
	}

}
