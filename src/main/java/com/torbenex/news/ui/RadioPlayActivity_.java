/*
 * Binds the player layout to RadioPlayActivity and starts it. onCreate reads the position extra,
 * runs the base onCreate with this instance's view-change notifier installed, and then sets the
 * layout. Each setContentView overload notifies that notifier, which calls onViewChanged to look
 * up the views, attach click listeners and call init. Because init runs on every notification, a
 * second setContentView would start the current item again. createBuilder returns the intent
 * builder that RadioSubActivity.openPlayer uses.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torbenex.news.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RadioPlayActivity_
    extends RadioPlayActivity
    implements HasViews, OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static RadioPlayIntentBuilder createBuilder(Context context) {
        return new RadioPlayIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier for the base onCreate and registering this activity with it
        // lets later notifyViewChanged calls reach onViewChanged; the earlier notifier is put back
        // afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate so currentIndex is already set when init later
        // runs.
        injectExtras_();
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, so the views exist before init uses them.
        setContentView(R.layout.activity_audio_play);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        timeView = ((TextView) hasViews.findViewById(R.id.timeTxt));
        prevTitleView = ((TextView) hasViews.findViewById(R.id.audioPre));
        preButton = ((ImageView) hasViews.findViewById(R.id.preAudio));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        seekBar = ((SeekBar) hasViews.findViewById(R.id.seekbar));
        nextButton = ((ImageView) hasViews.findViewById(R.id.nextAudio));
        playButton = ((ImageView) hasViews.findViewById(R.id.playAudio));
        currentTitleView = ((TextView) hasViews.findViewById(R.id.audioPlay));
        nextTitleView = ((TextView) hasViews.findViewById(R.id.audioNext));
        // Views missing from the layout get no listener and are skipped.
        if (preButton!= null) {
            preButton.setOnClickListener(new RadioPlayClickListener(this));
        }
        if (playButton!= null) {
            playButton.setOnClickListener(new RadioPlayClickListenerTwo(this));
        }
        if (nextButton!= null) {
            nextButton.setOnClickListener(new RadioPlayClickListenerThree(this));
        }
        if (prevTitleView != null) {
            prevTitleView.setOnClickListener(new RadioPlayClickListenerFour(this));
        }
        if (currentTitleView!= null) {
            currentTitleView.setOnClickListener(new RadioPlayClickListenerFive(this));
        }
        if (nextTitleView!= null) {
            nextTitleView.setOnClickListener(new RadioPlayClickListenerSix(this));
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new RadioPlayClickListenerSeven(this));
        }
        // init needs seekBar and the title views, so it runs only after all the lookups.
        init();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("position")) {
                // Without a position extra, currentIndex stays 0, the first item.
                currentIndex = extras_.getInt("position");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not send the back key to onBackPressed, so the first
        // press calls it here and repeats are ignored.
        if (SdkVersionHelper.getSdkInt()<5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading extras changes currentIndex but reloads nothing; playback and titles change
        // only on the next prev, next or playCurrent.
        injectExtras_();
    }

}
