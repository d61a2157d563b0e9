/*
 * Stand-in for the Baidu push SDK's PushManager (com.baidu.android.pushservice), which no registry
 * serves. There is no push service here: startWork only records that work was started.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

	private static Context workContext;

	/** Starts push work for the application of this context (login type, API key). */
	public static void startWork(Context context, int loginType, String apiKey) {
		// The login type and API key are ignored here, whereas the Baidu SDK registers with them.
		workContext = context.getApplicationContext();
	}

	/** True once startWork has run for the application of this context. */
	public static boolean isWorking(Context context) {
		return workContext != null && workContext == context.getApplicationContext();
	}
}
