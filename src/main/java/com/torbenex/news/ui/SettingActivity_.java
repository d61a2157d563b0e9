/*
 * onCreate registers this activity with its own notifier and then sets the layout. Each
 * setContentView override fires the notifier, and onViewChanged reads the six views into the
 * parent's fields, attaches the row listeners and fills both labels. Because any later
 * setContentView call reruns that binding, the size label shows SessionManager's font size at the
 * moment of the last call.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds activity_setting for SettingActivity, wires its rows' clicks and fills the version and
 * font size labels, as FragmentSetting_ does for the settings page.
 */
public final class SettingActivity_ extends SettingActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static SettingActivityIntentBuilder intent(Context context) {
        return new SettingActivityIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate, so listeners registered there
        // attach to this activity; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate returns, so views are bound and labels filled
        // only after the parent's onCreate has finished.
        setContentView(R.layout.activity_setting);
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
        textSizeItem = ((RelativeLayout) hasViews.findViewById(R.id.setting_textsize));
        textSizeText = ((TextView) hasViews.findViewById(R.id.sizeTV));
        changePwdItem = ((RelativeLayout) hasViews.findViewById(R.id.setting_changePwd));
        checkVersionItem = ((RelativeLayout) hasViews.findViewById(R.id.checkVersion));
        versionText = ((TextView) hasViews.findViewById(R.id.versionTV));
        // The null checks let a layout leave out a clickable row without a crash, but versionText
        // and textSizeText are used without a check, so activity_setting must contain both.
        if (backButton != null) {
            backButton.setOnClickListener(new SettingBackListener(this));
        }
        if (textSizeItem != null) {
            textSizeItem.setOnClickListener(new SettingTextSizeListener(this));
        }
        if (changePwdItem != null) {
            changePwdItem.setOnClickListener(new SettingChangePwdListener(this));
        }
        if (checkVersionItem != null) {
            checkVersionItem.setOnClickListener(new SettingCheckVersionListener(this));
        }
        versionText.setText(ScreenUtils.getVersionName());
        // Font size codes: 0 extra large, 1 large, 2 medium, 3 small.
        switch (SessionManager.getInstance().getFontSize()) {
        case 0:
            textSizeText.setText("特大字号");
            break;
        case 1:
            textSizeText.setText("大字号");
            break;
        case 2:
            textSizeText.setText("中字号");
            break;
        case 3:
            textSizeText.setText("小字号");
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Activity.onBackPressed arrived in SDK 5, so below that level a first, unrepeated back
        // key press is routed to it by hand; the key event still goes on to super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
