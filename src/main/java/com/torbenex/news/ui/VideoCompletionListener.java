/*
 * Completion callback holding the VideoActivity to close; the MediaPlayer it is given is not used.
 */
package com.torbenex.news.ui;

import android.media.MediaPlayer;

final class VideoCompletionListener
		implements MediaPlayer.OnCompletionListener {

	final VideoActivity activity;

	VideoCompletionListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// At the end of the video the player closes and the screen that opened it shows again.
		activity.finish();
	}

}
