/*
 * Sets up the video screen. While the parent's onCreate runs, this activity's own notifier is
 * swapped in and it is registered as the view-change listener. Before the layout is set, the
 * window is made fullscreen and the NewsInfo is read from the extras. Setting the layout fires
 * onViewChanged, which binds the two video views, the type bar and the tip image. It then attaches
 * the tip and three stream-button listeners and calls initPlayer. setIntent re-reads the NewsInfo
 * from the new intent.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.torbenex.news.R;
import com.torbenex.news.bean.NewsInfo;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoActivity_ extends VideoActivity
	implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The fullscreen flag is set before any content view so the first layout pass already uses
		// the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// newsInfo must be loaded before setContentView, because onViewChanged calls initPlayer,
		// which reads the stream URL from it.
		loadNewsInfo();
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_video);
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
		defaultVideoView = ((VideoView) hasViews.findViewById(R.id.default_vv));
		typeLayout = ((LinearLayout) hasViews.findViewById(R.id.videoType));
		tipView = ((ImageView) hasViews.findViewById(R.id.tishi));
		// Both video views and tipView are used inside initPlayer without null checks, so the
		// layout must define these ids.
		startVideoView = ((VideoView) hasViews.findViewById(R.id.startVV));
		if (tipView!= null) {
			tipView.setOnClickListener(new VideoTipClickListener(this));
		}
		View gqButton = hasViews.findViewById(R.id.btn_gq);
		if (gqButton!= null) {
			gqButton.setOnClickListener(new VideoGqClickListener(this));
		}
		View bqButton = hasViews.findViewById(R.id.btn_bq);
		if (bqButton!= null) {
			bqButton.setOnClickListener(new VideoBqClickListener(this));
		}
		View lcButton = hasViews.findViewById(R.id.btn_lc);
		if (lcButton!= null) {
			lcButton.setOnClickListener(new VideoLcClickListener(this));
		}
		// Runs on every layout change, so each setContentView call repeats player setup and
		// restarts the loading clip.
		initPlayer();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK level 5, a first back-key press with no repeat is turned into onBackPressed by
		// hand; super still receives the key.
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
		// Only newsInfo is updated; the stream already loaded in the player stays as it is.
		loadNewsInfo();
	}

	/**
	 * Missing extras or a missing "newsInfo" key leave newsInfo unchanged.
	 */
	private void loadNewsInfo() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_!= null) {
			if (extras_.containsKey("newsInfo")) {
				newsInfo = ((NewsInfo) extras_.getSerializable("newsInfo"));
			}
		}
	}

	public static VideoIntentBuilder intentBuilder(Context context) {
		return new VideoIntentBuilder(context);
	}

}
