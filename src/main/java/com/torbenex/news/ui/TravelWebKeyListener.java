/*
 * Key listener for the travel WebView. It reads activity.webView on every key, so webView has to
 * be bound before any key arrives.
 */
package com.torbenex.news.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back walks the page history first, one page a press (on the key's down); with none left, the
 * key goes on and closes the screen.
 */
final class TravelWebKeyListener implements View.OnKeyListener {
	final TravelDetailsActivity activity;

	TravelWebKeyListener(TravelDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.webView.canGoBack()) {
			activity.webView.goBack();
			return true;
		}
		// Returning false passes other keys, and Back's up event, on to the usual handling.
		return false;
	}
}
