package com.library.matt.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class CustomToast {
	static Toast mToast;
	private static Handler mHandler = new Handler();
	private static Runnable hideRunnable = new Runnable() {

		@Override
		public void run() {
			mToast.cancel();
		}
	};

	/**
	 * show a toast
	 * 
	 * @param context
	 * @param text
	 *            message id
	 * @param duration
	 */
	public static void showToast(final Context context, int text, int duration) {
		showToast(context, context.getResources().getString(text), duration);
	}

	/**
	 * show a toast
	 * 
	 * @param context
	 * @param text
	 *            message
	 * @param duration
	 */
	public static void showToast(final Context context, CharSequence text,
			int duration) {
		// Drop any pending hide so an earlier call cannot cut this message short.
		mHandler.removeCallbacks(hideRunnable);
		// One shared toast is reused, so repeated calls replace the text instead of stacking.
		if (mToast != null) {
			mToast.setText(text);
		} else {
			mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		// The duration is in milliseconds; the toast is cancelled once it elapses.
		mHandler.postDelayed(hideRunnable, duration);
		mToast.show();
	}
}
