/*
 * Feeds FragmentImage its data and views. onCreate copies the imageUrl argument into the field,
 * and onCreateView supplies the fragment_image layout. onViewCreated fires the notifier, so
 * onViewChanged finds the image view, attaches its click listener and calls loadImage.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentImage_ extends FragmentImage implements HasViews,
		OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public View findViewById(int id) {
		// Null until onCreateView stores the root.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The argument is read before super.onCreate, so imageUrl is set by the time loadImage
		// runs. With no arguments, or no imageUrl key, the field keeps its previous value.
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("imageUrl")) {
				imageUrl = args_.getString("imageUrl");
			}
		}
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_image, container,
					false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		imageView = (NetworkImageView) hasViews.findViewById(R.id.image);
		if (imageView != null) {
			imageView.setOnClickListener(new ImageFragmentClickListener(this));
		}
		loadImage();
	}

}
