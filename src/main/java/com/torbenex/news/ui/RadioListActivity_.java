/*
 * Binds the audio category list screen. The title extra is read into title before super.onCreate
 * and again on setIntent. Setting the layout fires onViewChanged, which binds the back button,
 * title, list and title bar and attaches the back and item-click listeners. It then calls
 * initView, which needs those views and starts the first load.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.views.SingleLayoutListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RadioListActivity_ extends RadioListActivity implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// This activity's notifier is current only during super.onCreate, so the listener
		// registered next attaches to it.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(this.onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Runs before the layout is set, so title is filled before initView.
		readIntentExtras();
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_audiolist);
	}

	@Override
	public final void setContentView(View view) {
		super.setContentView(view);
		this.onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view,
			ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK 5 onBackPressed is called here before the default
		// handling.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		// Lookups return null for ids missing from the layout, hence the null checks before
		// attaching listeners.
		this.backButton = ((Button) hasViews.findViewById(R.id.backBtn));
		this.titleText = ((TextView) hasViews.findViewById(R.id.titleTV));
		this.listView = ((SingleLayoutListView) hasViews
				.findViewById(R.id.audiolv));
		this.titleLayout = ((RelativeLayout) hasViews
				.findViewById(R.id.titleRV));
		if (this.backButton != null) {
			this.backButton.setOnClickListener(new RadioListClickListener(this));
		}
		if (this.listView != null) {
			this.listView.setOnItemClickListener(new RadioListItemClickListener(
					this));
		}
		// Must run after binding, since it shows the title bar and configures the list.
		initView();
	}

	@Override
	public final void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		readIntentExtras();
	}

	private void readIntentExtras() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			// A missing title extra keeps the previous value, which is null on first creation.
			if (extras_.containsKey("title")) {
				this.title = extras_.getString("title");
			}
		}
	}

	public static RadioListIntentBuilder intentBuilder(Context starter) {
		return new RadioListIntentBuilder(starter);
	}

}
