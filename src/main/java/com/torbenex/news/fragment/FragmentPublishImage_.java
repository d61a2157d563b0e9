/*
 * Connects FragmentPublishImage to the activity_publish_image layout using the androidannotations
 * notifier. onCreate registers this fragment for view changes, and onCreateView inflates the
 * layout. onViewCreated triggers onViewChanged, which looks up the six views, wires one click
 * listener per clickable view and then calls initImageDirectory. onActivityResult routes camera
 * and picker results back by request code.
 */
package com.torbenex.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentPublishImage_ extends FragmentPublishImage
		implements HasViews, OnViewChangedListener {

	private View protectedContentView_;

	private final OnViewChangedNotifier protectedOnViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The fragment's own notifier is installed while registering and running super.onCreate.
		// The earlier notifier is then restored so other components keep theirs.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(protectedOnViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	public static PublishImageBuilder builder() {
		return new PublishImageBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Every lookup returns null until onCreateView stores the view.
		return (protectedContentView_ == null) ? null : protectedContentView_
				.findViewById(id);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 200 and 201 are the codes handleClick passes to startActivityForResult for the camera
		// and the picker.
		switch (requestCode) {
		case 200:
			// 拍照完成
			loadCapturedImage();
			break;
		case 201:
			// 选择完成
			loadPickedImage(data);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		protectedContentView_ = super.onCreateView(inflater, container,
				savedInstanceState);
		// Inflates only when the base class returned no view.
		if (protectedContentView_ == null) {
			protectedContentView_ = inflater.inflate(
					R.layout.activity_publish_image, container, false);
		}
		return protectedContentView_;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		protectedOnViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// All views are fetched first, so initImageDirectory, called last, finds the fragment
		// fully bound. Each listener is attached only if its view exists in the layout.
		publishButton = (Button) hasViews.findViewById(R.id.publishBtn);
		titleEditText = (EditText) hasViews.findViewById(R.id.titleET);
		backButton = (Button) hasViews.findViewById(R.id.backBtn);
		imageView = (ImageView) hasViews.findViewById(R.id.newsIV);
		contentEditText = (EditText) hasViews.findViewById(R.id.contentET);
		selectButton = (Button) hasViews.findViewById(R.id.selectBtn);
		if (backButton != null) {
			backButton
					.setOnClickListener(new PublishImageClickListener(this));
		}
		if (imageView != null) {
			imageView
					.setOnClickListener(new PublishImageClickListenerTwo(this));
		}
		if (selectButton != null) {
			selectButton
					.setOnClickListener(new PublishImageClickListenerThree(this));
		}
		if (publishButton != null) {
			publishButton
					.setOnClickListener(new PublishImageClickListenerFour(this));
		}
		initImageDirectory();
	}
}
