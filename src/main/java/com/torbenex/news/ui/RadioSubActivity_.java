/*
 * Binds the audio list layout to RadioSubActivity. onCreate reads the type and title extras, runs
 * the base onCreate with this activity's view-change notifier installed, and then sets the layout.
 * Each setContentView overload notifies that notifier. onViewChanged then finds the back button,
 * title and list, attaches listeners and calls init, which loads the first page. Two createBuilder
 * overloads start this screen from a Context or from a support Fragment.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.views.SingleLayoutListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RadioSubActivity_
    extends RadioSubActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static RadioSubIntentBuilder createBuilder(Context context) {
        return new RadioSubIntentBuilder(context);
    }

    public static RadioSubIntentBuilder createBuilder(Fragment fragment) {
        return new RadioSubIntentBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only during super.onCreate; registering this activity with it
        // lets notifyViewChanged reach onViewChanged, and the earlier notifier is restored
        // afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org
            .androidannotations.api.view.OnViewChangedNotifier .
            replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier
            .registerOnViewChangedListener(this);
        // Extras come first so that type and title are set before init shows the title and sends
        // the first request.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_audiolist_sub);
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
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        titleView = ((TextView) hasViews.findViewById(R.id.titleTV));
        listView = ((SingleLayoutListView) hasViews.findViewById(R.id.audiosublv));
        if (backButton!= null) {
            backButton.setOnClickListener(new RadioSubClickListener(this));
        }
        // Listeners are attached only to views that exist in the layout.
        if (listView!= null) {
            listView.setOnItemClickListener(new RadioSubItemClickListener(this));
        }
        // init runs after every notification, so another setContentView would send another
        // first-load request.
        init();
    }

    private void readIntentExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // A missing key leaves type or title null.
            if (extras_.containsKey("type")) {
                type = extras_.getString("type");
            }
            if (extras_.containsKey("title")) {
                title = extras_.getString("title");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is not routed to onBackPressed, so the first press calls
        // it here and repeats are ignored.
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
        // New extras replace type and title, but no request is sent until the next refresh or
        // load-more.
        readIntentExtras();
    }

}
