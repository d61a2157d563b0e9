/*
 * Switches between the two radio channels when a radio button is checked. It stops any current
 * playback first, then updates the background and the fragment's channel number.
 */
package com.torbenex.news.fragment;

import android.widget.RadioGroup;

import com.torbenex.news.R;

final class RadioFrequencyChangeListener implements RadioGroup.OnCheckedChangeListener {
    final FragmentRadio fragment;

    RadioFrequencyChangeListener(FragmentRadio fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        // Message 2 is the stop message in RadioPlaybackHandler, and it is sent only while
        // playing, so an idle player is not stopped.
        if (fragment.playing) {
            fragment.handler.sendEmptyMessage(2);
        }
        // Ids other than radioFm1 and radioFm2 leave channel and background unchanged.
        switch (checkId) {
            case R.id.radioFm1:
                fragment.fmLayout.setBackgroundResource(R.drawable.fm_926);
                fragment.channel = 1;
                break;
            case R.id.radioFm2:
                fragment.fmLayout.setBackgroundResource(R.drawable.fm_956);
                fragment.channel = 2;
                break;
        }
    }
}
