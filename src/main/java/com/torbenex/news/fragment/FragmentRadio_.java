/*
 * Binds FragmentRadio to the fragment_radio layout through the androidannotations notifier.
 * onCreate registers this fragment for view changes, and onCreateView inflates or reuses the
 * content view. onViewCreated then triggers onViewChanged. That method looks up the seven views,
 * attaches a click listener to the play and history buttons when present, and calls initViews
 * last.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentRadio_ extends FragmentRadio implements HasViews,

OnViewChangedListener {

private View protectedContentView_;

private final OnViewChangedNotifier protectedOnViewChangedNotifier_ = new OnViewChangedNotifier();

@Override
public void onCreate(Bundle savedInstanceState) {
    // Installing this fragment's notifier around registration and super.onCreate attaches the
    // listener to this instance; the earlier notifier is restored after.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
            .replaceNotifier(protectedOnViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
}


public static RadioBuilder builder() {
    return new RadioBuilder();
}

@Override
public View findViewById(int id) {
    // Lookups return null until onCreateView stores the view.
    return (protectedContentView_ == null) ? null
            : protectedContentView_.findViewById(id);
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    protectedContentView_ = super.onCreateView(inflater, container,
            savedInstanceState);
    // Inflates fragment_radio only when the base class gave no view.
    if (protectedContentView_ == null) {
        protectedContentView_ = inflater.inflate(
                R.layout.fragment_radio, container, false);
    }
    return protectedContentView_;
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    protectedOnViewChangedNotifier_.notifyViewChanged(this);
}

@Override
public void onViewChanged(HasViews hasViews) {
    // Every view is assigned before initViews, which uses radioFm1, radioFm2, radioGroup and
    // volumeSeekBar without checks, so the layout must hold them.
    radioFm2 = (RadioButton) hasViews.findViewById(R.id.radioFm2);
    fmLayout = (RelativeLayout) hasViews.findViewById(R.id.fmRR);
    playButton = (Button) hasViews.findViewById(R.id.playBtn);
    radioGroup = (RadioGroup) hasViews.findViewById(R.id.radioGroup);
    radioFm1 = (RadioButton) hasViews.findViewById(R.id.radioFm1);
    hfzxButton = (Button) hasViews.findViewById(R.id.hfzxBtn);
    volumeSeekBar = (SeekBar) hasViews.findViewById(R.id.seekbar);
    if (playButton != null) {
        playButton.setOnClickListener(new RadioClickListener(FragmentRadio_.this));
    }
    if (hfzxButton != null) {
        hfzxButton.setOnClickListener(new RadioClickListenerTwo(FragmentRadio_.this));
    }
    initViews();
}
}
