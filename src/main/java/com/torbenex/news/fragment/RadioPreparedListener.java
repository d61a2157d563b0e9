/*
 * Once the media player has finished preparing, posts message 0 so the fragment's handler starts
 * playback on its own thread.
 */
package com.torbenex.news.fragment;

import android.media.MediaPlayer;

final class RadioPreparedListener implements MediaPlayer.OnPreparedListener {
    final FragmentRadio fragment;

    RadioPreparedListener(FragmentRadio fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        fragment.handler.sendEmptyMessage(0);
    }
}
