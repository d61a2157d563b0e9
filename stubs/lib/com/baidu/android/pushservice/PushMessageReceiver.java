/*
 * Stand-in for the Baidu push SDK's PushMessageReceiver (com.baidu.android.pushservice), which no
 * registry serves. Written from the app's callers: it hands a message broadcast to onMessage.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_MESSAGE broadcasts; the message is the string extra EXTRA_MESSAGE, its custom
 * content the string extra EXTRA_CUSTOM_CONTENT.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

	private static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	private static final String EXTRA_MESSAGE = "message";
	private static final String EXTRA_CUSTOM_CONTENT = "customContent";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_MESSAGE.equals(intent.getAction())) {
			onMessage(context, intent.getStringExtra(EXTRA_MESSAGE),
					intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
		}
	}

	/**
	 * Only onMessage is declared here, whereas the Baidu class also has abstract onBind, tag and
	 * notification callbacks.
	 */
	public abstract void onMessage(Context context, String message, String customContentString);
}
