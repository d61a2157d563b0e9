/*
 * Binds the password reset layout to ResetPwdActivity and makes closing asynchronous. onCreate
 * runs the base onCreate with this activity's view-change notifier installed, restores the
 * previous notifier and sets the layout. The setContentView overloads notify that notifier, so
 * onViewChanged finds the views, attaches the back and reset listeners and calls init. close goes
 * through BackgroundExecutor, so the success path in onResponse returns before the screen
 * finishes.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torbenex.news.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResetPwdActivity_
    extends ResetPwdActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ResetPwdIntentBuilder createBuilder(Context context) {
        return new ResetPwdIntentBuilder(context);
    }

    public static ResetPwdIntentBuilder createBuilder(Fragment fragment) {
        return new ResetPwdIntentBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org
            .androidannotations.api.view.OnViewChangedNotifier.
            replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier
            .registerOnViewChangedListener(this);
        // No extras are read here; the username comes from the session in init.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_reset_pwd);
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
        usernameView = ((TextView) hasViews.findViewById(R.id.username));
        oldPwdEdit = ((EditText) hasViews.findViewById(R.id.edt_pwd_old));
        newPwdEdit = ((EditText) hasViews.findViewById(R.id.edt_pwd_new));
        resetButton = ((Button) hasViews.findViewById(R.id.resetBtn));
        // All views are looked up before init, which writes the username into usernameView.
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        // Listeners are attached only to views present in the layout.
        if (backButton!= null) {
            backButton.setOnClickListener(new ResetPwdBackListener(this));
        }
        if (resetButton!= null) {
            resetButton.setOnClickListener(new ResetPwdResetListener(this));
        }
        init();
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
    public void close() {
        // The task goes to BackgroundExecutor and close returns at once; the finish comes later
        // through superClose.
        BackgroundExecutor.execute(new ResetPwdCloseTask(this, "", ""));
    }

    // Run by ResetPwdCloseTask after its delay: the base close(), not this one, which would loop.
    void superClose() {
        super.close();
    }

}
