/*
 * When a track ends, moves RadioPlayActivity on to the next entry of RadioSubActivity.audioList
 * and plays it; after the last entry it stops and resets the play button.
 */
package com.torbenex.news.ui;

import android.media.MediaPlayer;

import com.torbenex.news.R;

final class RadioPlayCompletionListener
		implements MediaPlayer.OnCompletionListener {

	final RadioPlayActivity activity;

	RadioPlayCompletionListener(RadioPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// With 3 entries, index 1 advances to 2; index 2 is the last, so playback stops and a
		// message is shown.
		if(activity.currentIndex < (RadioSubActivity.audioList.size() - 1)) {
			++ activity.currentIndex;
			activity.releasePlayer();
			activity.updateTitles();
			activity.playCurrent();
		}
		else {
			activity.playing = false;
			activity.playButton.setBackgroundResource(R.drawable.audio_play);
			activity.showMessage("已到底部");
		}
	}

}
