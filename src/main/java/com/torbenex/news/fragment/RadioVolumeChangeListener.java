/*
 * Maps the seek bar straight onto the music stream volume: each progress change sets the volume
 * with the system volume UI shown and records the result in the fragment.
 */
package com.torbenex.news.fragment;

import android.media.AudioManager;
import android.widget.SeekBar;

final class RadioVolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final FragmentRadio fragment;

    RadioVolumeChangeListener(FragmentRadio fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.setProgress(progress);
        fragment.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
                AudioManager.FLAG_SHOW_UI);
        // Reads the volume back from AudioManager, so currentVolume holds what the system applied
        // rather than the raw progress value.
        fragment.currentVolume = fragment.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
