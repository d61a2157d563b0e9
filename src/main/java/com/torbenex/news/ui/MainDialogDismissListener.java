/*
 * Dialog button listener that closes the dialog it is attached to, whichever button was pressed,
 * and does nothing more.
 */
package com.torbenex.news.ui;

import android.content.DialogInterface;

final class MainDialogDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	MainDialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
