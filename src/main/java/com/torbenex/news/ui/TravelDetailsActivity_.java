/*
 * Shows the details page for one travel item in a WebView. The TravelInfo is read from the intent
 * extras before the parent's onCreate, so it is ready when the layout is set. Setting the layout
 * fires the private notifier, and onViewChanged then binds the views. It configures the WebView,
 * loads the details page for the item's id and attaches the client and key listeners. A later
 * setIntent re-reads the extras.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.torbenex.news.R;
import com.torbenex.news.bean.TravelInfo;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TravelDetailsActivity_ extends TravelDetailsActivity
	implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// travelInfo must be filled before setContentView triggers onViewChanged, which builds the
		// page URL from it.
		loadTravelInfo();
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_details);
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
		webView = ((WebView) hasViews.findViewById(R.id.webView));
		backButton = ((Button) hasViews.findViewById(R.id.backBtn));
		if (backButton != null) {
			backButton.setOnClickListener(new TravelDetailsBackListener(this));
		}
		// webView is used without a null check, so the layout must contain the webView id.
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Requires a "travelInfo" extra on the launching intent. For example, an item with id 42
		// loads the URL ending in ?ID=42.
		webView.loadUrl("http://news-api.example/api/app/jingdianInfor.aspx?ID=" + travelInfo.getId());
		webView.setWebViewClient(new TravelWebViewClient(this));
		webView.setOnKeyListener(new TravelWebKeyListener(this));
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((SdkVersionHelper.getSdkInt()) < 5) {
			if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void setIntent(Intent newIntent) {
		// Only travelInfo is refreshed here; the page already loaded in the WebView is not
		// reloaded.
		super.setIntent(newIntent);
		loadTravelInfo();
	}

	/**
	 * If there are no extras or no "travelInfo" key, travelInfo keeps its previous value.
	 */
	private void loadTravelInfo() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_!= null) {
			if (extras_.containsKey("travelInfo")) {
				travelInfo = ((TravelInfo) extras_.getSerializable("travelInfo"));
			}
		}
	}

	public static TravelDetailsIntentBuilder intentBuilder(Context context) {
		return new TravelDetailsIntentBuilder(context);
	}

}
