/*
 * Binds the publish-image screen. It sets the layout, looks up views into the parent's fields,
 * attaches one click listener per control, and routes camera and picker results back to the
 * parent's handlers. Creation order matters: the notifier is swapped in before super.onCreate and
 * the layout is set after it. Setting the layout fires onViewChanged, which binds the views and
 * only then calls initImageDirAndDialog. Every setContentView overload fires the same
 * notification, so a later layout change rebinds the views.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torbenex.news.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishImageActivity_ extends PublishImageActivity implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Makes this activity's notifier current during creation so the listener registered next
		// attaches to it; the previous notifier is restored right after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(this.onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout here triggers onViewChanged, so views are bound only after
		// super.onCreate has run.
		setContentView(R.layout.activity_publish_image);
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
		// Below SDK 5 the platform does not call onBackPressed, so it is
		// invoked here.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked, so a cancelled request still reaches the handlers, which cope
		// through their null and decode checks.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 200:
			loadCapturedImage();
			break;
		case 201:
			onImagePicked(data);
			break;
		default:
			break;
		}
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		// Lookups return null for ids missing from the layout, which is why each listener is
		// attached only under a null check.
		this.titleEdit = ((EditText) hasViews.findViewById(R.id.titleET));
		this.newsImageView = ((ImageView) hasViews.findViewById(R.id.newsIV));
		this.contentEdit = ((EditText) hasViews.findViewById(R.id.contentET));
		this.titleLayout = ((RelativeLayout) hasViews
				.findViewById(R.id.rl_title));
		this.selectButton = ((Button) hasViews.findViewById(R.id.selectBtn));
		this.publishButton = ((Button) hasViews.findViewById(R.id.publishBtn));
		this.backButton = ((Button) hasViews.findViewById(R.id.backBtn));

		if (this.backButton != null) {
			this.backButton.setOnClickListener(new PublishImageClickListener(
					this));
		}
		if (this.newsImageView != null) {
			this.newsImageView
					.setOnClickListener(new PublishImageClickListenerTwo(this));
		}
		if (this.selectButton != null) {
			this.selectButton
					.setOnClickListener(new PublishImageClickListenerThree(this));
		}
		if (this.publishButton != null) {
			this.publishButton
					.setOnClickListener(new PublishImageClickListenerFour(this));
		}

		// Runs last, after the views are bound, so the dialog and folder are ready before any
		// click can be handled.
		initImageDirAndDialog();
	}

	@Override
	public final void exitActivity() {
		// Replaces the base version, which calls finish directly. This one runs
		// PublishImageExitTask on BackgroundExecutor, passing this activity and two empty strings.
		BackgroundExecutor.execute(new PublishImageExitTask(this, "", ""));
	}

	public static PublishImageIntentBuilder intentBuilder(Context starter) {
		return new PublishImageIntentBuilder(starter);
	}

}
