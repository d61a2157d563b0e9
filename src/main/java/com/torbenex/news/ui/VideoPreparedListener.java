/*
 * Prepared callback for the stream player. It uses defaultVideoView and startVideoView from
 * VideoActivity, so both must be bound before preparation ends.
 */
package com.torbenex.news.ui;

import android.media.MediaPlayer;
import android.view.View;

final class VideoPreparedListener
		implements MediaPlayer.OnPreparedListener {

	final VideoActivity activity;

	VideoPreparedListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// The stream is ready: the placeholder clip stops and the stream starts at the position
		// that playVideo sought to.
		activity.defaultVideoView.stopPlayback();
		activity.defaultVideoView.setVisibility(View.GONE);
		activity.startVideoView.start();
	}

}
