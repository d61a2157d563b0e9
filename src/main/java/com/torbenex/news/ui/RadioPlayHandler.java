/*
 * Drives RadioPlayActivity's player screen from messages: what 0 dismisses the loading dialog,
 * starts playback and the progress loop and switches the button to the stop image, and what 2
 * updates the seek bar and time label in whole seconds.
 */
package com.torbenex.news.ui;

import android.os.Handler;
import android.os.Message;

import com.torbenex.news.R;
import com.torbenex.news.utils.FileNameUtil;

final class RadioPlayHandler extends Handler {

    final RadioPlayActivity activity;

    RadioPlayHandler(RadioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // player prepared: start playback
            case 0:
                activity.progressDialog.dismiss();
                activity.mediaPlayer.start();
                activity.playing = true;
                activity.startProgressUpdates();
                activity.playButton.setBackgroundResource(R.drawable.audio_stop);
                break;
            // progress tick, re-posted once a second
            case 2:
                // Re-posting before the null check keeps the one-second loop alive while
                // mediaPlayer is null; only the UI update is skipped then.
                activity.handler.sendEmptyMessageDelayed(2, 1000);
                if (activity.mediaPlayer != null) {
                    // Millisecond values are divided by 1000 so seek bar units are seconds: a
                    // 185000 ms track gives max 185, and at 62500 ms the progress is 62.
                    activity.seekBar.setMax(activity.mediaPlayer.getDuration() / 1000);
                    activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition() / 1000);
                    activity.timeView.setText(FileNameUtil.formatTime(activity.mediaPlayer.getCurrentPosition() / 1000, activity.mediaPlayer.getDuration() / 1000));
                }
                break;
        }
    }

}
