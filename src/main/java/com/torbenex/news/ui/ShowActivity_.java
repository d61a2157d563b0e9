/*
 * AndroidAnnotations subclass of ShowActivity that binds the back button once a layout is set.
 * onCreate runs super.onCreate with this instance's notifier installed, then sets activity_show.
 * Every setContentView variant fires onViewChanged, which looks up backBtn and attaches a
 * ShowClickListener.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowActivity_ extends ShowActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static ShowIntentBuilder intent(Context context) {
		return new ShowIntentBuilder(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping in this instance's notifier while super.onCreate runs makes the registration
		// below land on it; the previous notifier is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_show);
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
		// findViewById gives null when the layout has no backBtn, and then no listener is
		// attached.
		if (backButton != null) {
			backButton.setOnClickListener(new ShowClickListener(this));
		}
	}
}
