/*
 * Follows the notifier sequence. onCreate registers this fragment on its own notifier, and
 * onCreateView produces the root view. onViewCreated then fires the notifier, whose onViewChanged
 * assigns webView before calling initView.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates fragment_bm, binds the WebView and then runs initView.
 */
public final class FragmentBM_ extends FragmentBM implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static BmBuilder builder() {
		return new BmBuilder();
	}

	@Override
	public final View findViewById(int id) {
		// Lookups go through the root view, so they return null before onCreateView has run.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Making this fragment's notifier current during super.onCreate lets the registration land
		// on it. The previous notifier is restored afterwards, so later registrations go
		// elsewhere.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// fragment_bm is inflated only when the parent class returns no view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_bm, container, false);
		}
		return rootView;
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		// webView must be assigned first, because initView uses it immediately.
		webView = (WebView) hasViews.findViewById(R.id.webView);
		initView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

}
