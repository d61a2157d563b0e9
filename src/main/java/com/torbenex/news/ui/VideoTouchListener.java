/*
 * Touch listener on the video. ACTION_DOWN stores the finger position and the current volume in
 * VideoActivity's fields, and each ACTION_MOVE sets the volume relative to that starting point.
 */
package com.torbenex.news.ui;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical drag on the video changes the music volume: a drag up the whole height of the video
 * raises it from none to the most, a drag down lowers it. Mostly sideways moves leave it.
 */
final class VideoTouchListener
		implements View.OnTouchListener {

	final VideoActivity activity;

	VideoTouchListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.lastX = event.getX();
			activity.lastY = event.getY();
			activity.currentVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			break;
		case MotionEvent.ACTION_MOVE:
			// dy is positive for an upward drag because screen y grows downward.
			float dx = event.getX() - activity.lastX, dy = activity.lastY - event.getY();
			if (Math.abs(dy) > Math.abs(dx)) {
				// E.g. maxVolume 15, height 600, currentVolume 5 and a drag 200 px up give 5 +
				// (int)(200 * 15 / 600) = 10.
				int volume = activity.currentVolume + (int) (dy * activity.maxVolume / v.getHeight());
				// Clamping to 0..maxVolume stops long drags at the limits; flag 0 sets the volume
				// without showing the system volume UI.
				volume = Math.max(0, Math.min(activity.maxVolume, volume));
				activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
			break;
		}
		// Consuming every event, ACTION_DOWN included, keeps the gesture's later events coming to
		// this listener.
		return true;
	}

}
