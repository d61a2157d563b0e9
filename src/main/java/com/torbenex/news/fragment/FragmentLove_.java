/*
 * Binds FragmentLove's views and starts it. onCreate registers this object on its own notifier,
 * and onCreateView supplies the fragment_love layout. onViewCreated fires the notifier, so
 * onViewChanged looks up the grid and the gallery and then runs initView.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbenex.news.R;
import com.torbenex.news.views.TextGallery;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentLove_ extends FragmentLove implements HasViews,
		OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static LoveFragmentBuilder newBuilder() {
		return new LoveFragmentBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Null until onCreateView stores the root.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier swap lasts only for super.onCreate, and the previous notifier is restored
		// afterwards, so the registration stays with this instance.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The layout is inflated only when the superclass returns no view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_love, container,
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
		gridView = (GridView) hasViews.findViewById(R.id.gv_love);
		galleryView = (TextGallery) hasViews.findViewById(R.id.tg_love);
		initView();
	}

}
