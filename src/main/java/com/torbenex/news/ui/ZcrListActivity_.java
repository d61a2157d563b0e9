/*
 * Drives the typed news list screen. It reads the type and title extras before the parent's
 * onCreate. A private notifier is swapped in during that call so this activity receives
 * view-change callbacks, and then the list layout is inflated. Every setContentView variant fires
 * the notifier, and onViewChanged then binds the back button, list and title. It attaches the list
 * and button listeners and calls init, which needs type and title to be set already.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.os.Bundle;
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

public final class ZcrListActivity_ extends ZcrListActivity
	implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The extras are read before any layout is set, because onViewChanged calls init, which
		// shows title and requests with type.
		loadExtras();
		super.onCreate(savedInstanceState);
		// Restoring the previous notifier limits this activity's notifier to the registrations
		// made inside super.onCreate.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_news_list);
	}

	@Override
	public final void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		backButton = ((Button) hasViews.findViewById(R.id.backBtn));
		listView = ((SingleLayoutListView) hasViews.findViewById(R.id.newslv));
		// titleView is used in init without a null check, so the layout must contain the titleTV
		// id.
		titleView = ((TextView) hasViews.findViewById(R.id.titleTV));
		if (backButton != null) {
			backButton.setOnClickListener(new ZcrBackListener(this));
		}
		if (listView!= null) {
			listView.setOnItemClickListener(new ZcrItemClickListener(this));
		}
		// Each setContentView call runs init again, issuing a new page-0 request.
		init();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK level 5, the first non-repeated back-key press is sent to onBackPressed by
		// hand; super still sees the event.
		if ((SdkVersionHelper.getSdkInt()) < 5) {
			if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Only type and title are updated; the list is not reloaded until init runs again.
		loadExtras();
	}

	/**
	 * A key missing from the extras leaves that field with its previous value, which is null
	 * before the first read.
	 */
	private void loadExtras() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_!= null) {
			if (extras_.containsKey("type")) {
				type = extras_.getString("type");
			}
			if (extras_.containsKey("title")) {
				title = extras_.getString("title");
			}
		}
	}

}
