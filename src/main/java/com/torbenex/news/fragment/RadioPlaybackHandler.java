/*
 * Applies playback changes on the handler's thread. Message 0 starts the fragment's media player
 * and shows the stop icon. Message 2 stops it and shows the play icon, and both dismiss the
 * progress dialog.
 */
package com.torbenex.news.fragment;

import android.os.Handler;
import android.os.Message;

import com.torbenex.news.R;

final class RadioPlaybackHandler extends Handler {
    final FragmentRadio fragment;

    RadioPlaybackHandler(FragmentRadio fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Sent by the prepared listeners, so start follows a finished prepare, as MediaPlayer
            // requires.
            case 0:
                fragment.playButton.setBackgroundResource(R.drawable.fm_stop);
                fragment.playing = true;
                fragment.mediaPlayer.start();
                fragment.progressDialog.dismiss();
                break;
            // Clears playing, the flag RadioFrequencyChangeListener checks; other what values fall
            // through and are ignored.
            case 2:
                fragment.progressDialog.dismiss();
                fragment.playing = false;
                fragment.mediaPlayer.stop();
                fragment.playButton.setBackgroundResource(R.drawable.fm_bofang);
                break;
        }

    }
}
