/*
 * Same role as RadioPreparedListener: on prepare completion it posts message 0 to the fragment's
 * handler to begin playback.
 */
package com.torbenex.news.fragment;

import android.media.MediaPlayer;

final class RadioPreparedListenerTwo implements MediaPlayer.OnPreparedListener {
    final FragmentRadio fragment;

    RadioPreparedListenerTwo(FragmentRadio fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        fragment.handler.sendEmptyMessage(0);
    }
}
