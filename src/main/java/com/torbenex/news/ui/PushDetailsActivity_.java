/*
 * Binds the push-details screen. readIntentExtras copies the newsID extra into newsId before
 * super.onCreate, and again whenever setIntent supplies a new intent. Setting the layout fires
 * onViewChanged. It finds the views and attaches one click listener each to back, share, follow,
 * the news image and the video icon. It then calls loadNewsDetails, so the request goes out with
 * the id already read and the views already bound.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.R;
import com.torbenex.news.views.TitleTV;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushDetailsActivity_ extends PushDetailsActivity implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Swaps in this activity's notifier for the span of super.onCreate so the listener
		// registered next lands on it, then restores the previous notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(this.onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Must come before setContentView below, because that call ends in loadNewsDetails, which
		// sends newsId.
		readIntentExtras();
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_news_details);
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
		// Below SDK 5 onBackPressed is called here. After that,
		// super.onKeyDown still runs the parent's own back handling.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		// Lookups return null for ids absent from the layout, so fields may stay null; listeners
		// are attached only under null checks.
		this.videoImageView = ((ImageView) hasViews
				.findViewById(R.id.videoImg));
		this.sourceText = ((TextView) hasViews.findViewById(R.id.news_source));
		this.newsImageView = ((NetworkImageView) hasViews
				.findViewById(R.id.newsImg));
		this.followLayout = ((RelativeLayout) hasViews
				.findViewById(R.id.followRR));
		this.sendButton = ((Button) hasViews.findViewById(R.id.sendBtn));
		this.titleView = ((TitleTV) hasViews.findViewById(R.id.titleTV));
		this.contentWebView = ((WebView) hasViews
				.findViewById(R.id.news_content));
		this.cancelButton = ((Button) hasViews.findViewById(R.id.cancleBtn));
		this.dateText = ((TextView) hasViews.findViewById(R.id.news_time));
		this.commentCountText = ((TextView) hasViews
				.findViewById(R.id.new_commment_nums));
		this.imageLayout = ((RelativeLayout) hasViews
				.findViewById(R.id.imgLayout));
		View backButton = hasViews.findViewById(R.id.backBtn);
		if (backButton != null) {
			backButton.setOnClickListener(new PushDetailsClickListener(this));
		}
		View shareButton = hasViews.findViewById(R.id.shareBtn);
		if (shareButton != null) {
			shareButton.setOnClickListener(new PushDetailsClickListenerTwo(this));
		}
		View followButton = hasViews.findViewById(R.id.followBtn);
		if (followButton != null) {
			followButton.setOnClickListener(new PushDetailsClickListenerThree(this));
		}
		if (this.newsImageView != null) {
			this.newsImageView
					.setOnClickListener(new PushDetailsClickListenerFour(this));
		}
		if (this.videoImageView != null) {
			this.videoImageView
					.setOnClickListener(new PushDetailsClickListenerFive(this));
		}

		// Runs after every view is bound, since it uses the web view and the image and starts the
		// request.
		loadNewsDetails();
	}

	@Override
	public final void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		readIntentExtras();
	}

	private void readIntentExtras() {
		Bundle extras_ = getIntent().getExtras();
		// Without extras or a newsID key, newsId keeps its previous value, which is 0 on first
		// creation.
		if (extras_ != null) {
			if (extras_.containsKey("newsID")) {
				this.newsId = extras_.getInt("newsID");
			}
		}
	}

}
