/*
 * MediaController subclass that holds the VideoActivity so that its key handling can close it.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

/**
 * The video's play/pause and seek bar. While it shows it takes the key events: Back then closes
 * the player, instead of only hiding the bar.
 */
final class VideoMediaController extends MediaController {

	final VideoActivity activity;

	VideoMediaController(Context context, VideoActivity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Both the down and the up Back events are consumed, but only the up event finishes,
			// so one press closes the activity once.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				activity.finish();
			}
			return true;
		}
		// Other keys keep MediaController's own handling.
		return super.dispatchKeyEvent(event);
	}

}
