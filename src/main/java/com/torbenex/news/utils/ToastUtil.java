/*
 * Shows a short Toast; note that the text comes before the context.
 */
package com.torbenex.news.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void show(CharSequence text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
