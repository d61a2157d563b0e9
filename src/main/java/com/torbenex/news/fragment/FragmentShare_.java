/*
 * Concrete share fragment: it inflates the share layout and, once the view is created, finds the
 * pull-to-refresh grid and calls initView, which starts the first load. The notifier swap in
 * onCreate registers this object so that the notification sent from onViewCreated reaches
 * onViewChanged.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentShare_ extends FragmentShare implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static ShareBuilder newBuilder() {
		return new ShareBuilder();
	}

	@Override
	public final View findViewById(int id) {
		// Returns null until onCreateView has stored the root view.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_share, container, false);
		}
		return rootView;
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		// No null check here: initView uses listView at once, so the layout must contain this id.
		listView = (PullToRefreshGridView) hasViews.findViewById(R.id.gv_share);
		initView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

}
