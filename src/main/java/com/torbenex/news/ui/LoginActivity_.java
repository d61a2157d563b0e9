/*
 * Subclass of LoginActivity that binds the login and register forms, their radio group and the
 * buttons after the layout is set. It gives the register, login and back buttons their own
 * listeners, then calls initDialog. onCreate registers for view-change notices before
 * super.onCreate and sets the layout last, so initDialog's use of loginRadioButton and
 * registerRadioGroup always comes after binding. closeScreen is queued on BackgroundExecutor, and
 * superCloseScreen with its static runner lets the queued task reach the parent's finish.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torbenex.news.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 登录与注册页面
 */
public final class LoginActivity_
        extends LoginActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Starts this screen from a Context; the overload below does the same from a support Fragment,
     * and both return a LoginActivityIntentBuilder.
     */
    public static LoginActivityIntentBuilder createBuilder(Context context) {
        return new LoginActivityIntentBuilder(context);
    }

    public static LoginActivityIntentBuilder createBuilder(Fragment fragment) {
        return new LoginActivityIntentBuilder(fragment);
    }

    // Lets the background task run the superclass closeScreen().
    static void runSuperCloseScreen(LoginActivity_ activity) {
        activity.superCloseScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap lasts only through super.onCreate. init_ registers this activity with
        // it, and the previous notifier is restored before setContentView fires onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_login);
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
    	// initDialog relies on loginRadioButton and registerRadioGroup, so activity_login must
    	// contain loginRB and registerRG.
    	loginRadioButton = ((RadioButton) hasViews.findViewById(R.id.loginRB));
    	registerLayout = ((LinearLayout) hasViews.findViewById(R.id.register));
    	registerNameEditText = ((EditText) hasViews.findViewById(R.id.registerUNET));
    	loginButton = ((Button) hasViews.findViewById(R.id.loginBtn));
    	registerButton = ((Button) hasViews.findViewById(R.id.registerBtn));
    	registerRadioButton = ((RadioButton) hasViews.findViewById(R.id.registerRB));
    	loginLayout = ((LinearLayout) hasViews.findViewById(R.id.login));
    	registerPasswordEditText = ((EditText) hasViews.findViewById(R.id.regpwdET));
    	registerRadioGroup = ((RadioGroup) hasViews.findViewById(R.id.registerRG));
    	passwordEditText = ((EditText) hasViews.findViewById(R.id.pwdET));
    	backButton = ((Button) hasViews.findViewById(R.id.backBtn));
    	nameEditText = ((EditText) hasViews.findViewById(R.id.nameET));
    	
    	// Each button that exists gets its own listener class, so the register, login and back
    	// clicks stay separate.
    	if (registerButton!= null) {
    		registerButton.setOnClickListener(new LoginRegisterClickListener(this));
    	}
    	if (loginButton!= null) {
    		loginButton.setOnClickListener(new LoginClickListener(this));
    	}
    	if (backButton!= null) {
    		backButton.setOnClickListener(new LoginBackClickListener(this));
    	}
    	// This must stay after the lookups above, because initDialog checks loginRadioButton and
    	// attaches a LoginRadioListener to registerRadioGroup.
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
        // This does not finish here: closing is handed to BackgroundExecutor as a
        // LoginBackgroundTask built with two empty strings.
        BackgroundExecutor.execute(new LoginBackgroundTask(this, "", ""));
    }

    private void superCloseScreen() {
        // Reaches LoginActivity.closeScreen, which calls finish. It is private, so
        // runSuperCloseScreen is the path in from outside.
        super.closeScreen();
    }

}
