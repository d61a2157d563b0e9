/*
 * Builds a dialog themed with R.style.dialog_tran and filled from the custom_progress_dialog
 * layout. createDialog is the only way to get one, because the constructor is private. setMessage
 * relies on that layout already being set, so that findViewById can find loadingMsg.
 */
package com.torbenex.news.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.torbenex.news.R;

/**
 * A small centred dialog with a spinning ProgressBar and a message line.
 */
public class CustomProgressDialog extends Dialog {

	private CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.dialog_tran);
		dialog.setContentView(R.layout.custom_progress_dialog);
		return dialog;
	}

	public void setMessage(String message) {
		((TextView) findViewById(R.id.loadingMsg)).setText(message);
	}
}
