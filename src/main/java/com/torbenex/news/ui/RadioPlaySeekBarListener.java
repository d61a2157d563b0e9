package com.torbenex.news.ui;

import android.widget.SeekBar;

final class RadioPlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final RadioPlayActivity activity;

    RadioPlaySeekBarListener(RadioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only while the player exists and is playing.
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            // Both sides are in seconds: the progress ticks set the player's own second, so only a
            // move to another second seeks; progress 70 at position 10 seeks to 70000 ms.
            if (Math.abs(progress - activity.mediaPlayer.getCurrentPosition() / 1000) > 0) {
                activity.mediaPlayer.seekTo(progress * 1000);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
