/*
 * When the MediaPlayer finishes preparing, posts message 0 to the activity's handler, which then
 * starts playback and the progress updates.
 */
package com.torbenex.news.ui;

import android.media.MediaPlayer;

final class RadioPlayPreparedListener
		implements MediaPlayer.OnPreparedListener {

	final RadioPlayActivity activity;

	RadioPlayPreparedListener(RadioPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.handler.sendEmptyMessage(0);
	}

}
