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
            // Both sides are in seconds, so only a gap over 500 seconds seeks; progress 700 at
            // position 100 seeks to 700000 ms.
            if (Math.abs(progress - activity.mediaPlayer.getCurrentPosition() / 1000) > 500) {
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
