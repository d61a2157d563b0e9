/*
 * Subclass of FeedbackActivity that binds the title and content inputs and the two buttons after
 * the layout is set, attaches click listeners and creates the progress dialog. onCreate registers
 * for view-change notices before super.onCreate and sets the layout last. onViewChanged, and
 * initDialog with it, therefore run only once the views exist. closeScreen is queued on
 * BackgroundExecutor, and superCloseScreen with its static runner gives the queued task a way back
 * into the parent's finish.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.torbenex.news.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 意见反馈页面
 */
public final class FeedbackActivity_
        extends FeedbackActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static FeedbackActivityBuilder createBuilder(Context context) {
        return new FeedbackActivityBuilder(context);
    }

    // Lets the background task run the superclass closeScreen().
    static void runSuperCloseScreen(FeedbackActivity_ activity) {
        activity.superCloseScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier for the length of super.onCreate makes init_ register with it.
        // The old notifier is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_feedback);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contentEditText = ((EditText) hasViews.findViewById(R.id.fb_content));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        confirmButton = ((Button) hasViews.findViewById(R.id.btnConfirm));
        titleEditText = ((EditText) hasViews.findViewById(R.id.fb_title));
        if (backButton!= null) {
            backButton.setOnClickListener(new FeedbackBackListener(this));
        }
        if (confirmButton!= null) {
            confirmButton.setOnClickListener(new FeedbackConfirmListener(this));
        }
        // initDialog runs here, after binding, so progressDialog exists before any click on the
        // confirm button can call show on it.
        initDialog();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first back key press is sent to onBackPressed. The event still
        // reaches super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount()== 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void closeScreen() {
        // This does not finish in place: closing is handed to BackgroundExecutor as a
        // FeedbackCloseTask built with two empty strings.
        BackgroundExecutor.execute(new FeedbackCloseTask(this, "", ""));
    }

    private void superCloseScreen() {
        // Calls the parent's closeScreen, which finishes the activity. It is private, so
        // runSuperCloseScreen is the only way to reach it from outside.
        super.closeScreen();
    }

}
